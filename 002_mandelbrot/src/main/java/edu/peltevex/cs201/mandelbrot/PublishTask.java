/*
 * Runs on the event thread to clear the computing flag, install the finished image in the panel,
 * and repaint it.
 */
package edu.peltevex.cs201.mandelbrot;

import java.awt.image.BufferedImage;

final class PublishTask implements Runnable {
    private BufferedImage image;
    private ComputeTask task;
    
    PublishTask(ComputeTask task, BufferedImage image) {
        this.task = task;
        this.image = image;
    }
    public final void run() {
        task.panel.model.setComputing(false);
        task.panel.image = image;
        task.panel.repaint();
    }
}
