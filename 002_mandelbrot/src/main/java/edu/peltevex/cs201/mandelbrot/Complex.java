package edu.peltevex.cs201.mandelbrot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * A Complex number class, with static methods supporting
 * some operations on BufferedImages and (col, row) coordinates.
 */
public class Complex {
    private double real, imaginary;

    /**
     * 
     * @param a Real component
     * @param b Imaginary component
     */
    public Complex(double a, double b) {
        real = a;
        imaginary = b;
    }

    public final double getReal() {
        return real;
    }

    public final double getImaginary() {
        return imaginary;
    }

    /**
     * Add complex number <em>other</em> to this number
     * 
     * @return The sum of the two complex numbers
     */
    public final Complex add(Complex other) {
        return new Complex(this.real + other.real, this.imaginary + other.imaginary);
    }

    /**
     * Multiply complex number <em>other</em> to this number
     * 
     * @return The product of the two complex numbers
     */
    public final Complex multiply(Complex other) {
        double a = this.real, b = this.imaginary, c = other.real, d = other.imaginary;

        return new Complex(a * c - b * d, a * d + b * c);
    }

    /**
     * 
     * @return The value of a the square root of <code>real^2+imaginary^2</code>.
     */
    public final double magnitude() {
        return Math.sqrt(real * real + imaginary * imaginary);
    }

    /**
     * Render the 2D array of iteration counts into a BufferedImage.
     * ImageIO can be used to write the image to the file system in
     * a standard image format.  <em>BufferedImage</em> implements the
     * <em>RenderedImage</em> interface.
     * 
     * @param iterations
     *            The 2D array of iteration counts
     * @param img
     *            The image to render into
     * @return The rendered image
     */
    public static BufferedImage render(int[][] iterations, BufferedImage img, ColorChooser colorChooser) {
        Graphics g = img.getGraphics();
        for (int row = 0; row < 800; row++) {
            for (int col = 0; col < 800; col++) {
                Color fillColor = colorChooser.getColor(iterations[row][col]);
                g.setColor(fillColor);
                g.fillRect(col, row, 1, 1);
            }
        }
        g.dispose();
        
        return img;
    }

    /**
     * @param rect
     *            The region which encloses the complex number plane to
     *            render
     * @param row
     *            Pixel row at which to get the corresponding point in the
     *            complex number plane
     * @param col
     *            Pixel column at which to get the corresponding point in the
     *            complex number plane
     * @return Complex number object representing a point in the complex number
     *         plane
     */
    public static Complex pixelToComplex(ComplexRegion rect, int row, int col) {
        double dy = (rect.getMaxImaginary() - rect.getMinImaginary()) / 800.0;
        double dx = (rect.getMaxReal() - rect.getMinReal()) / 800.0;

        return new Complex(rect.getMinReal() + col * dx, rect.getMinImaginary() + row * dy);
    }
}
