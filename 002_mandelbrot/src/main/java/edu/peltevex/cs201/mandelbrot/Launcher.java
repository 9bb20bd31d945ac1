/*
 * Schedules window creation on the Swing event thread and returns immediately.
 */
package edu.peltevex.cs201.mandelbrot;

import javax.swing.SwingUtilities;

public class Launcher {
	public static void runGUI(ColorChooserFactory chooserFactory) {
		SwingUtilities.invokeLater(new FrameLauncher(chooserFactory));
	}
}
