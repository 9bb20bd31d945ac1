package edu.peltevex.cs201.mandelbrot;

public final class FractalWorker implements Runnable {
    private ComplexRegion region;
    private int startColumn;
    private int endColumn;
    private int startRow;
	private int rowStep;
    private int[][] iterations;
    
    public FractalWorker(double minReal, double minImaginary, double maxReal, double maxImaginary, int startColumn,
			int endColumn, int startRow, int rowStep, int[][] iterations) {
        region = new ComplexRegion(minReal, minImaginary, maxReal, maxImaginary);
        this.startColumn = 0;
        this.endColumn = 800;
        this.startRow = startRow;
        this.rowStep = rowStep;
        this.iterations = iterations;
    }
    
    public final void run() {
        for (int row = startRow; row < 800; row += rowStep) {
            for (int col = startColumn; col < endColumn; col++) {
                // The Complex number at the pixel in the current
                // viewport at location row, col
                Complex c_0 = Complex.pixelToComplex(region, row, col);
                
                Complex c = new Complex(0, 0);
                int i = 0;
                
                // For the purpose of recognizing points in the Mandelbrot set,
                // values that satisfy |c| < 2 are interesting to us. |c| is
                // the modulus, defined as
                // |a + bi| = sqrt(a^2 + b^2)
                
                // Based on this notation, we then iterate, as long as |c| < 2
                // and we haven't reached the maximum iteration count.
                // z_(i+1) = (z_i)^2 + c_0
                // we stop iterating if |z_i| >= 2 since in that case
                // the sequence diverges
                
                // so... the maximum iteration count picked here should be big enough
                // to be easily recognized but not so big that the computation takes
                // too long
                while (c.magnitude() < 2.0 && i < 2000) {
                    // z_(i+1) = (z_i)^2 + c_0
                    c = c.multiply(c).add(c_0);
                    i++;
                }
                
                iterations[row][col] = i;
            }
        }
    }
}
