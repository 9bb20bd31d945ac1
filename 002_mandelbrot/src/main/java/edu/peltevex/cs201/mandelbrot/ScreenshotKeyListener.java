package edu.peltevex.cs201.mandelbrot;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Registered as a key listener on the JFrame.
 * Writes the image of the FractalPanel to a file named
 * "mandelXXX.png" when "S" is pressed.
 */
final class ScreenshotKeyListener extends KeyAdapter {
    private int saveCount = 1;
    private FractalPanel panel;
    
    ScreenshotKeyListener(FrameLauncher launcher, FractalPanel panel) {
        this.panel = panel;
    }
    public final void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_S) {
            String filename = String.format("mandel%03d.png", saveCount++);
            FractalPanel.saveImage(panel.image, filename);
        }
    }
}
