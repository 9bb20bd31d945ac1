/*
 * Repaints the panel; queued on the event thread by the panel's observer callback.
 */
package edu.peltevex.cs201.mandelbrot;

final class RepaintTask implements Runnable {
    private FractalPanel panel;
    
    RepaintTask(FractalPanel panel) {
        this.panel = panel;
    }
    public final void run() {
        panel.repaint();
    }
}
