/*
 * Forwards mouse motion over the game panel so the outline of the next disk follows the cursor.
 */
package edu.peltevex.cs201.disks;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listener for mouse motion.
 */
final class MoveListener extends MouseAdapter {

    private GamePanel panel;

    /**
     * Constructor.
     *
     * @param g The Panel to listen to.
     */
    MoveListener(GamePanel g) {
        panel = g;
    }

    /**
     * Called when the mouse is moved.
     *
     * @param e The mouse event.
     * {@inheritDoc}
     */
    @Override
    public final void mouseMoved(MouseEvent e) {
        // Only plain moves arrive here; motion with a button held is a drag and is not forwarded.
        panel.onMouseMove(e);
    }
}
