/*
 * Each test builds a panel from a color chooser factory, attaches a fresh model, and then drives
 * it either by calling startComputation or by dispatching mouse and key events straight to the
 * panel. The computation finishes asynchronously, so results are read only after the panel's image
 * field turns non-null on the event thread. Zoom behavior is checked through the model's current
 * viewport after each event. Screenshots are checked as files written to the working directory.
 */
package edu.peltevex.cs201.mandelbrot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Runs the viewer's jobs headless, through a FractalPanel joined to its
 * MandelbrotModel as FrameLauncher joins them, without a frame.
 */
public class FractalPanelTest {

    private static FractalPanel viewer(ColorChooserFactory chooserFactory) {
        FractalPanel panel = new FractalPanel(chooserFactory);
        panel.setModel(new MandelbrotModel());
        return panel;
    }

    /** Waits until a computation has published its image on the event thread. */
    private static BufferedImage published(FractalPanel panel) throws Exception {
        BufferedImage[] image = new BufferedImage[1];
        // Polls every 100 ms for up to 600 rounds, about a minute, reading the field on the event
        // thread where it is published; if no image arrives the caller gets null.
        for (int i = 0; i < 600 && image[0] == null; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> image[0] = panel.image);
        }
        return image[0];
    }

    private static void mouse(FractalPanel panel, int id, int button, int x, int y) {
        panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, x, y, 1, false, button));
    }

    @Test
    public void computationTellsTheObserversAndPublishesTheImage() throws Exception {
        FractalPanel panel = viewer(new DefaultColorChooserFactory());
        AtomicInteger told = new AtomicInteger();
        panel.model.addObserver((o, arg) -> told.incrementAndGet());
        panel.startComputation();
        // The count is read right after startComputation returns, so the single notification must
        // come before the image is ready.
        assertEquals(1, told.get());

        BufferedImage image = published(panel);
        assertFalse(panel.model.isComputing());
        // The center pixel of the 800 by 800 image reaches 2000 and is painted black, while the
        // corner stops at 1 and gets a color.
        assertEquals(2000, panel.model.getIterations()[400][400]);
        assertEquals(1, panel.model.getIterations()[0][0]);
        assertEquals(Color.BLACK.getRGB(), image.getRGB(400, 400));
        assertTrue(image.getRGB(0, 0) != Color.BLACK.getRGB());
    }

    @Test
    public void runsWithTheCallersColorChooser() throws Exception {
        // The factory ignores the iteration array and returns a chooser that gives pink for every
        // count, so the pixel shows only whether the panel used it.
        FractalPanel panel = viewer(iterations -> iter -> Color.PINK);
        panel.model.pushViewport(new ComplexRegion(-2.0, -2.0, -1.9, -1.9));
        panel.startComputation();
        assertEquals(Color.PINK.getRGB(), published(panel).getRGB(400, 400));
    }

    @Test
    public void dragZoomsInAndRightClickZoomsOut() {
        FractalPanel panel = viewer(new DefaultColorChooserFactory());
        MandelbrotModel model = panel.model;
        ComplexRegion root = model.currentViewport();
        // With only the starting region in place, a right click leaves it unchanged.
        mouse(panel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 10, 10);
        assertSame(root, model.currentViewport());

        ComplexRegion outside = new ComplexRegion(-2.0, -2.0, -1.6, -1.6);
        model.pushViewport(outside);
        mouse(panel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 20, 20);
        mouse(panel, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 20, 20);
        assertSame("a click without a drag", outside, model.currentViewport());
        mouse(panel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 0, 0);
        // A 100 by 50 drag is squared down to its shorter side, so the selection ends at x 50.
        mouse(panel, MouseEvent.MOUSE_DRAGGED, MouseEvent.BUTTON1, 100, 50);
        assertEquals(50, model.getSelectionEnd().x);
        mouse(panel, MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1, 100, 50);
        assertFalse(model.hasSelection());
        ComplexRegion zoomed = model.currentViewport();
        // The 0.4-wide region spread over 800 pixels is 0.0005 per pixel; 50 pixels add 0.025, so
        // -2.0 becomes -1.975 on both axes.
        assertEquals(-2.0, zoomed.getMinReal(), 1e-9);
        assertEquals(-2.0, zoomed.getMinImaginary(), 1e-9);
        assertEquals(-1.975, zoomed.getMaxReal(), 1e-9);
        assertEquals(-1.975, zoomed.getMaxImaginary(), 1e-9);

        // The right click undoes the zoom and returns the region pushed before the drag.
        mouse(panel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 10, 10);
        assertSame(outside, model.currentViewport());
    }

    @Test
    public void sKeySavesNumberedImages() throws Exception {
        FractalPanel panel = viewer(new DefaultColorChooserFactory());
        panel.image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_ARGB);
        panel.image.setRGB(3, 4, Color.RED.getRGB());
        ScreenshotKeyListener listener = new ScreenshotKeyListener(new FrameLauncher(null), panel);
        File first = new File("mandel001.png");
        File second = new File("mandel002.png");
        try {
            // Two presses write mandel001.png and then mandel002.png in the working directory; the
            // finally block removes both even when an assertion fails.
            listener.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_S, 's'));
            listener.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_S, 's'));
            assertEquals(Color.RED.getRGB(), ImageIO.read(first).getRGB(3, 4));
            assertTrue(second.isFile());
        } finally {
            first.delete();
            second.delete();
        }
    }
}
