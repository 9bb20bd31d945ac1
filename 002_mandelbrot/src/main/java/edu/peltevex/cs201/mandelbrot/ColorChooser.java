/*
 * Maps a pixel's iteration count to the color used to paint it.
 */
package edu.peltevex.cs201.mandelbrot;

import java.awt.Color;

public interface ColorChooser {
	Color getColor(int iter);
}
