/*
 * Plays the game headless: the panel is built as the launcher builds it, events go through the
 * listeners it registers, and what it paints is read back from an image. Each step runs on the
 * event thread, so the panel's own timer cannot tick in between.
 */
package edu.peltevex.cs201.disks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class GamePanelTest {

    /**
     * Background color as read back from the painted image; a pixel of this value means nothing
     * was drawn there.
     */
    private static final int GRAY = 0x808080;

    /**
     * Wrapping the step in a FutureTask lets its result come back, and an assertion error thrown
     * inside the step resurfaces from get() inside an ExecutionException, so the test still fails.
     */
    private static <T> T onEdt(Callable<T> step) throws Exception {
        FutureTask<T> task = new FutureTask<T>(step);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** Builds a panel and pauses its timer, so only the test's ticks count; call on the event thread. */
    private static GamePanel pausedPanel() {
        GamePanel panel = new GamePanel();
        panel.togglePause();
        return panel;
    }

    private static void mouse(GamePanel panel, int id, int x, int y) {
        // The event has no modifiers, a click count of 1 and the left button; dispatchEvent hands
        // it to the panel's registered mouse listeners on the calling thread.
        panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Moves the mouse to (x, y) and clicks there. */
    private static void click(GamePanel panel, int x, int y) {
        mouse(panel, MouseEvent.MOUSE_MOVED, x, y);
        mouse(panel, MouseEvent.MOUSE_CLICKED, x, y);
    }

    private static BufferedImage paint(GamePanel panel) {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        // No frame lays the panel out, so it gets the image's size here before painting.
        panel.setSize(400, 300);
        panel.paintComponent(image.getGraphics());
        return image;
    }

    private static int rgb(BufferedImage image, int x, int y) {
        // Dropping the alpha byte leaves 0xRRGGBB, so pixels compare directly with GRAY and with 0
        // for black.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** The black pixels where "Game over!" is written. */
    private static int gameOverInk(BufferedImage image) {
        int ink = 0;
        // This 160 by 27 box near the middle of the 400 by 300 area is where the message should
        // appear; zero black pixels there means the game is still running.
        for (int x = 120; x < 280; x++) {
            for (int y = 108; y < 135; y++) {
                if (rgb(image, x, y) == 0) { ink++; }
            }
        }
        return ink;
    }

    /** The length of the time bar. */
    private static int bar(BufferedImage image) {
        int length = 0;
        // Scans row 280 from the left until the first gray pixel; a bar spanning the full width
        // gives 400.
        while (length < 400 && rgb(image, length, 280) != GRAY) { length++; }
        return length;
    }

    @Test
    public void outlineDiskFollowsTheMouse() throws Exception {
        BufferedImage image = onEdt(() -> {
            GamePanel panel = pausedPanel();
            mouse(panel, MouseEvent.MOUSE_MOVED, 100, 100);
            return paint(panel);
        });
        assertEquals(GRAY, rgb(image, 100, 100));
        int radius = 0;
        // Walks right from the mouse until the first non-gray pixel, which is the outline; a ring
        // at x 130 gives radius 30, and the pixel at x 70 must then be black as well.
        while (rgb(image, 100 + radius, 100) == GRAY) { radius++; }
        assertTrue("radius " + radius, radius >= 10 && radius <= 44);
        assertEquals(0, rgb(image, 100 - radius, 100));
        assertEquals(GRAY, rgb(image, 200, 150 - radius));
    }

    @Test
    public void clickPlacesAColoredDiskUntilOneOverlaps() throws Exception {
        BufferedImage[] frames = onEdt(() -> {
            GamePanel panel = pausedPanel();
            BufferedImage before = paint(panel);
            click(panel, 330, 60);
            BufferedImage placed = paint(panel);
            // Clicking the same spot again makes the new disk overlap the first and ends the game,
            // so the later click at (80, 200) must leave that pixel gray.
            click(panel, 330, 60);
            click(panel, 80, 200);
            return new BufferedImage[] {before, placed, paint(panel)};
        });
        boolean known = false;
        for (DiskColor color : DiskColor.values()) {
            // Packs the enum's components into 0xRRGGBB, so YELLOW becomes 0xFFFF00; the placed
            // pixel must match one of the listed colors.
            known |= rgb(frames[1], 330, 60) == (color.red() << 16 | color.green() << 8 | color.blue());
        }
        assertTrue(known);
        assertEquals(0, gameOverInk(frames[1]));
        // This 60 by 30 block at (300, 235) is compared as a whole, since it only has to differ
        // once a disk is placed.
        assertFalse("the count changes", Arrays.equals(frames[0].getRGB(300, 235, 60, 30, null, 0, 60),
                frames[1].getRGB(300, 235, 60, 30, null, 0, 60)));
        assertTrue(gameOverInk(frames[2]) > 0);
        assertEquals("no disk after game over", GRAY, rgb(frames[2], 80, 200));
    }

    @Test
    public void clickOutsideThePanelEndsTheGame() throws Exception {
        BufferedImage image = onEdt(() -> {
            GamePanel panel = pausedPanel();
            // A disk centered at (5, 5) with any radius of 10 or more crosses the top and left
            // edges, so this click ends the game and places nothing.
            click(panel, 5, 5);
            return paint(panel);
        });
        assertTrue(gameOverInk(image) > 0);
        assertEquals(GRAY, rgb(image, 5, 5));
    }

    @Test
    public void countdownEndsTheGameAndEachPlacementAllowsOneTickFewer() throws Exception {
        onEdt(() -> {
            GamePanel panel = pausedPanel();
            TimerTickListener ticks = new TimerTickListener(panel);
            mouse(panel, MouseEvent.MOUSE_MOVED, 330, 60);
            assertEquals(400, bar(paint(panel)));
            ticks.actionPerformed(null);
            // One tick shortens the 400-pixel bar by 8, so the bar reaches 0 after 50 ticks and
            // the 51st tick ends the game.
            assertEquals(392, bar(paint(panel)));
            for (int i = 1; i < 50; i++) { ticks.actionPerformed(null); }
            assertEquals(0, bar(paint(panel)));
            assertEquals(0, gameOverInk(paint(panel)));
            ticks.actionPerformed(null);
            assertTrue(gameOverInk(paint(panel)) > 0);

            panel = pausedPanel();
            ticks = new TimerTickListener(panel);
            click(panel, 330, 60);
            // Resuming cannot let the real timer interfere, because this whole block runs as one
            // event-thread task.
            panel.togglePause();
            assertEquals(400, bar(paint(panel)));
            // After one placement the game ends on the 50th tick instead of the 51st.
            for (int i = 0; i < 49; i++) { ticks.actionPerformed(null); }
            assertEquals(0, gameOverInk(paint(panel)));
            ticks.actionPerformed(null);
            assertTrue(gameOverInk(paint(panel)) > 0);
            return null;
        });
    }

    @Test
    public void spacePausesAndResumesTheCountdown() throws Exception {
        GamePanel panel = onEdt(() -> new GamePanel());
        SpaceKeyListener keys = new SpaceKeyListener(new DisksLauncher(), panel);
        onEdt(() -> {
            keys.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
            // If any key toggled the pause, this second press would resume the countdown and the
            // bar would shrink during the sleep below.
            keys.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
            return null;
        });
        int paused = onEdt(() -> bar(paint(panel)));
        // The sleep gives the panel's real timer time to fire; an unchanged bar shows that no tick
        // got through.
        Thread.sleep(350);
        assertEquals(paused, (int) onEdt(() -> bar(paint(panel))));
        onEdt(() -> {
            keys.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
            return null;
        });
        Thread.sleep(350);
        assertTrue(onEdt(() -> bar(paint(panel))) < paused);
    }
}
