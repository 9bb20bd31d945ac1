/*
 * Builds the game window on the event-dispatching thread: a frame holding the game panel, plus a
 * space-key listener that pauses the panel. Closing the window ends the program.
 */
package edu.peltevex.cs201.disks;

import java.awt.BorderLayout;

import javax.swing.JFrame;

//This class doesn't need to be public.
final class DisksLauncher implements Runnable {
	/**
	 * Creates the GUI. Must be called from the event-dispatching thread.
	 */
	@Override
	public final void run() {
		//Create and set up the window.
		DisksApp frame = new DisksApp();
		GamePanel gamePanel = new GamePanel();
                final SpaceKeyListener keyListener =
                        new SpaceKeyListener(this, gamePanel);
		// The listener goes on the frame, so space works whenever the window has focus.
		frame.addKeyListener(keyListener);
		frame.getContentPane().add(gamePanel, BorderLayout.CENTER);
		//Display the window.
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
