/*
 * Turns space-key presses on the window into pause toggles of the game panel; that panel is the
 * only state it keeps.
 */
package edu.peltevex.cs201.disks;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class SpaceKeyListener extends KeyAdapter {

    private final GamePanel panel;

    /**
     * Constructor.
     *
     * @param launcher The launcher for this panel.
     * @param gamePanel The application panel.
     */
    // CHECKSTYLE:OFF
    SpaceKeyListener(DisksLauncher launcher, GamePanel gamePanel) {
    	this.panel = gamePanel;
	}
    // CHECKSTYLE:ON

    /**
     * This method is called when a key is pressed.
     *
     * {@inheritDoc}
     */
    @Override
    public final void keyPressed(KeyEvent keyEvent) {
        // Every other key is ignored, and a second space press resumes the timer.
        if (keyEvent.getKeyCode() == KeyEvent.VK_SPACE) {
            panel.togglePause();
        }
    }
}
