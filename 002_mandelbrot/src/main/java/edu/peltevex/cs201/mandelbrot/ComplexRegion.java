package edu.peltevex.cs201.mandelbrot;

/**
 * A rectangular region of the complex number plane, given by its
 * smallest and largest real and imaginary components.
 */
public class ComplexRegion {
    private double minReal, minImaginary, maxReal, maxImaginary;

    /**
     * 
     * @param minReal Smallest real component
     * @param minImaginary Smallest imaginary component
     * @param maxReal Largest real component
     * @param maxImaginary Largest imaginary component
     */
    public ComplexRegion(double minReal, double minImaginary, double maxReal, double maxImaginary) {
        this.minReal = minReal;
        this.minImaginary = minImaginary;
        this.maxReal = maxReal;
        this.maxImaginary = maxImaginary;
    }

    public final double getMinReal() {
        return minReal;
    }

    public final double getMinImaginary() {
        return minImaginary;
    }

    public final double getMaxReal() {
        return maxReal;
    }

    public final double getMaxImaginary() {
        return maxImaginary;
    }
}
