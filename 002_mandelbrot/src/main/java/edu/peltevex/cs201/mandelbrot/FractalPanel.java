/*
 * Displays the most recently published 800x800 fractal image and observes the model so it repaints
 * when the model changes. While the model reports computing, it overlays a "Computing..." banner;
 * otherwise it outlines any drag selection. startComputation marks the model busy, notifies
 * observers, and launches a daemon thread running ComputeTask. That task later sets image through
 * PublishTask on the event thread. The chooserFactory is shared with ComputeTask to color each
 * result.
 */
package edu.peltevex.cs201.mandelbrot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Observable;
import java.util.Observer;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class FractalPanel extends JPanel implements Observer {
    MandelbrotModel model;
    BufferedImage image;
    ColorChooserFactory chooserFactory;
    private static final Font computingFont = new Font("Dialog", Font.BOLD, 64);
    
    public FractalPanel(ColorChooserFactory chooserFactory) {
        setBackground(Color.BLACK);
        setPreferredSize(new Dimension(800, 800));
        this.chooserFactory = chooserFactory;
        
        PanelMouseListener listener = new PanelMouseListener(this);
        addMouseListener(listener);
        addMouseMotionListener(listener);
    }
    
    public final void setModel(MandelbrotModel model) {
        this.model = model;
        this.model.addObserver(this);
    }
    
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, 800, 800, null);
        
        // paintComponent reads model, so setModel must be called before the panel is first
        // painted.
        if (model.isComputing()) {
            // Draw a "computing..." message
            g.setColor(new Color(0xFE, 0xFE, 0xFE));
            g.setFont(computingFont);
            g.drawString("Computing...", 40, 300);
        } else {
            // Draw selection rectangle
            if (model.hasSelection()) {
                Point topLeft = model.getSelectionStart();
                Point bottomRight = model.getSelectionEnd();

                g.setColor(Color.YELLOW);
                
                // Selection bounds are already normalized to top-left and bottom-right, so width
                // and height are never negative.
                g.drawRect((int) topLeft.getX(),
                            (int) topLeft.getY(),
                            (int) (bottomRight.getX() - topLeft.getX()),
                            (int) (bottomRight.getY() - topLeft.getY()));
            }
        }
    }
    
    public final void update(Observable o, Object arg) {
        // this is where I repaint the panel
        /*
        Any method that interacts in any way with a Swing component
        must be called from the AWT event dispatch thread.
        Otherwise there's a chance a race condition might occur in
        the Swing widget code, leading to unpredictable, and
        likely incorrect, behavior.
         */
        SwingUtilities.invokeLater(new RepaintTask(this));
    }
    
    final void startComputation() {
        // setComputing marks the model changed, so this notifyObservers reaches update and queues
        // a repaint that shows the banner.
        model.setComputing(true);
        model.notifyObservers();
        Runnable r = new ComputeTask(this);
        Thread t = new Thread(r);
        // As a daemon, the compute thread does not on its own keep the JVM running.
        t.setDaemon(true);
        t.start();
    }
    
    static void saveImage(BufferedImage image, String filename) {
        final String fileType = "PNG";
        try {
            File outputFile = new File(filename);
            ImageIO.write(image, fileType, outputFile);
            System.out.println("Write output file " + filename);
        } catch (IOException e) {
            System.out.println("Error saving image: " + e.getMessage());
        }
    }
    
}
