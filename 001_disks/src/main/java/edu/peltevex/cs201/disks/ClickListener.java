/*
 * Forwards mouse clicks on the game panel to its click handler, which places the current disk or
 * ends the game.
 */
package edu.peltevex.cs201.disks;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener for mouse clicks.
 */
final class ClickListener extends MouseAdapter {

    private GamePanel panel;

    /**
     * Constructor.
     *
     * @param g The GamePanel.
     */
    ClickListener(GamePanel g) {
        panel = g;
    }
    /**
     * This method is called when the mouse is clicked.
     *
     * {@inheritDoc}
     * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        // A click is reported only after a press and release without movement, so drags place
        // nothing.
        panel.onMouseClick(e);
    }
}
