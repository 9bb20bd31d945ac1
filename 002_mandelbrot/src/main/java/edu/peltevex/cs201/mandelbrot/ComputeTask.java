/*
 * Fills the model's iteration grid for the current viewport, then renders and publishes an image;
 * it runs on its own thread, not the event thread. Four worker threads each take every fourth row
 * of the 800x800 grid (rows i, i+4, i+8, ...) and write straight into the shared array. The task
 * joins all of them before reading the array. It then builds a color chooser from the finished
 * counts, renders the image, and hands it to the Swing event thread through PublishTask.
 */
package edu.peltevex.cs201.mandelbrot;

import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

final class ComputeTask implements Runnable {
    final FractalPanel panel;
    ComputeTask(FractalPanel panel) {
        this.panel = panel;
    }
    
    public final void run() {
		// ------------------------- calculate iterations array
		try {
            ComplexRegion viewport = panel.model.currentViewport();
            int[][] iterations = panel.model.getIterations();
            
            // ----------------------- start worker threads
            int numWorkers = 4;
            
            FractalWorker[] workers = new FractalWorker[numWorkers];
            Thread[] threads = new Thread[numWorkers];
            for (int i = 0; i < numWorkers; i++) {
                // Each worker starts at row i and steps by numWorkers, so no two workers write the
                // same row.
                workers[i] = new FractalWorker(viewport.getMinReal(), viewport.getMinImaginary(), viewport.getMaxReal(), viewport.getMaxImaginary(), 0, 800, i, numWorkers, iterations);
                threads[i] = new Thread(workers[i]);
            }
            
            for (Thread t : threads) t.start();
            
            // ----------------------- wait for all workers to finish
            for (Thread t : threads) t.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException("This should not happen");
        }
		
        // -------------------------- mark the model as no longer computing
        panel.model.setComputing(false);
        
		// ------------------------ paint the image, and publish it
		
		BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_ARGB);
        // The chooser is built only after the joins, so it sees the final counts.
        ColorChooser chooser = panel.chooserFactory.createColorChooser(panel.model.getIterations());
        Complex.render(panel.model.getIterations(), image, chooser);
		
		SwingUtilities.invokeLater(new PublishTask(this, image));
	}
}
