/*
 * Builds a ColorChooser from the whole grid of iteration counts, indexed [row][col].
 */
package edu.peltevex.cs201.mandelbrot;

public interface ColorChooserFactory {
	ColorChooser createColorChooser(int[][] iterations);
}
