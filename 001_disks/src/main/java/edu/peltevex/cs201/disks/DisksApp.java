package edu.peltevex.cs201.disks;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A simple Swing application.
 */
public class DisksApp extends JFrame {

	/**
	 * @param args command-line arguments (unused)
	 */
	public static void main(String[] args) {
		//Schedule a job for the event-dispatching thread:
		//creating and showing this application's GUI.
		SwingUtilities.invokeLater(new DisksLauncher());
	}
}
