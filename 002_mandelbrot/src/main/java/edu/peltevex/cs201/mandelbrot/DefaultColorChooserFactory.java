/*
 * Supplies the default coloring: a HistogramColorChooser built over the given iteration grid.
 */
package edu.peltevex.cs201.mandelbrot;

import edu.peltevex.cs201.mandelbrot.color.HistogramColorChooser;

final class DefaultColorChooserFactory implements ColorChooserFactory {

	public final ColorChooser createColorChooser(int[][] iterations) {
		return new HistogramColorChooser(iterations);
	}
}
