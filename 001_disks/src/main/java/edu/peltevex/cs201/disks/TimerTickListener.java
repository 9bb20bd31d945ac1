/*
 * Forwards each Swing timer tick to the game panel it was built with, which advances its countdown
 * and repaints.
 */
package edu.peltevex.cs201.disks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//This class doesn't need to be public.
final class TimerTickListener implements ActionListener {
	/**
	 * The panel notified on every tick.
	 */
	private GamePanel panel;

	/**
	 * Constructor for this ActionListener.
	 *
	 * @param panelToModify The panel to modify.
	 */
	TimerTickListener(GamePanel panelToModify) {
		this.panel = panelToModify;
	}

	/**
	 * This method is called on every timer tick.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		// This runs on the event thread, like the panel's other handlers.
		panel.onTick();
	}
}
