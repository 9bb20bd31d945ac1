package edu.peltevex.cs201.mandelbrot;

/**
 * Main program: create a Mandelbrot window and run it.
 */
public class Main {
	public static void main(String[] args) {
	    // create the Runnable that creates/displays the GUI
		Launcher.runGUI(new DefaultColorChooserFactory());
		
		// The runGUI method runs asynchronously, so, there's not
		// much else to do here.
	}
}
