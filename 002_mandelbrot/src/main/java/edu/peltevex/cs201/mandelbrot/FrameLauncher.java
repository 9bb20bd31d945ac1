/*
 * Builds the window on the event thread. It creates the panel and model, wires them together,
 * shows the frame, attaches the S-key screenshot listener to the frame, and starts the first
 * computation. The model is set before the frame is shown, since painting reads it.
 */
package edu.peltevex.cs201.mandelbrot;

import javax.swing.JFrame;

/**
 * Responsible for actually creating and displaying the app's window.
 * Also registers the "screen capture" key listener.
 */
final class FrameLauncher implements Runnable {
    private ColorChooserFactory chooserFactory;
    
    FrameLauncher(ColorChooserFactory chooserFactory) {
        this.chooserFactory = chooserFactory;
    }
    
    public final void run() {
        FractalPanel panel = new FractalPanel(chooserFactory);
        MandelbrotModel model = new MandelbrotModel();
        panel.setModel(model);
        
        JFrame f = new JFrame("Mandelbrot viewer");
        f.setContentPane(panel);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.pack();
        f.setVisible(true);
        
        ScreenshotKeyListener listener = new ScreenshotKeyListener(this, panel);
        f.addKeyListener(listener);
        
        panel.startComputation();
    }
}
