/*
 * Runs the disk-placing game. An outline disk follows the cursor and is placed on click if it
 * stays inside the 400 by 300 panel and touches no placed disk; otherwise the game ends. A 100 ms
 * Swing timer counts down the time allowed for each placement, and placing a disk refills that
 * count. The listeners forward ticks, moves and clicks here on the event thread. Every handler
 * repaints, so paintComponent shows the disks, the count and the time bar.
 */
package edu.peltevex.cs201.disks;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A GamePanel defines area to display the Disks game.
 */
public final class GamePanel extends JPanel {

    /** A random number generator. */
    private Random random = new Random();

    /** An array list, could also be Collection<Disk>. */
    private ArrayList disks = new ArrayList();

    /** The disk representing the current click. */
    private Disk current = createDisk(200, 150);

    /** Is the game over. */
    private boolean gameOver;

    /** The timer that drives the game ticks. */
    private Timer timer = new Timer(100, new TimerTickListener(this));

    /** The number of disks that can be placed. */
    private int disksLeft = 50;

    /** The number of times the timer will be ticked before game-over. */
    private int ticksLeft = disksLeft;

    /** An array of the disk colors. */
    private static DiskColor[] colors = DiskColor.values();

    /** A font. */
    private static final Font font = new Font("Dialog", Font.BOLD, 24);

	/**
	 * Constructor.
	 */
	public GamePanel() {
        // Field initializers have already built the timer, so the countdown starts as soon as the
        // panel exists, before it is shown.
        timer.start();
        //Set preferred panel size.
        setPreferredSize(new Dimension(400,300));
        setBackground(Color.GRAY);
        addMouseListener(new ClickListener(this));
        addMouseMotionListener(new MoveListener(this));
    }

    /**
     * Handle the next timer tick.
     */
    protected final void onTick() {
        // The count reaches 0 one tick before game over: with 50 ticks left it takes 50
        // decrements, and then a 51st tick sets the flag.
        if(ticksLeft == 0) {
            gameOver = true;
        } else {
            ticksLeft--;
        }
        repaint();
    }

    /**
     * Creates a new Disk figure at the specified coordinates
     * with a random radius and random color.
     * @param x Horizontal component of the new disk.
     * @param y Vertical component of the new disk.
     *
     * @return A new Disk in the coordinates specified by the parameters.
     */
    private Disk createDisk(double x, double y) {
        // The radius is 10 to 44 inclusive, since nextInt(35) yields 0 to 34; the color is picked
        // uniformly from every DiskColor value.
        return new Disk(x, y, 10 + random.nextInt(35),
                colors[random.nextInt(colors.length)]);
    }

    /**
     * Handle mouse motion.
     *
     * @param e the mouse event.
     */
    protected final void onMouseMove(MouseEvent e) {
        current.setPosition(e.getX(), e.getY());
        repaint();
    }

    /**
     * Handle mouse clicks.
     *
     * @param e the mouse event.
     */
    protected final void onMouseClick(MouseEvent e) {
        // Once the game is over, or all the disks are placed, a click places nothing.
        if(gameOver || disksLeft == 0) {
            return;
        }
        boolean ok = false;
        // Only a disk fully inside the panel is checked against the placed ones, and a single
        // overlap is enough to reject it.
        if(!current.isOutOfBounds(400, 300)) {
            //If the disk would not be out of bounds,
            //make sure it does not overlap
            ok = true;
            for(Iterator i=disks.iterator(); i.hasNext();) {
                Disk disk = (Disk)i.next();
                if(disk.overlaps(current)){
                    ok = false; break;
                }
            }
        }
        if(ok) {
            disks.add(current);
            // The next disk starts at the click point, so its outline appears under the cursor
            // before the mouse moves again.
            current = createDisk(e.getX(), e.getY());
            disksLeft--;
            // Each placement allows one fewer tick than the last, and restart makes the next tick
            // wait a full 100 ms.
            ticksLeft = disksLeft;
            timer.restart();
        }
        else {
            // A click that is out of bounds or overlapping ends the game and stops the countdown.
            gameOver = true;
            timer.stop();
        }
        repaint();
    }

    /**
     * Paints this GamePanel.
     *
     * {@inheritDoc}
     */
    @Override
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        //Paint all of the figures.
        for(Iterator i=disks.iterator(); i.hasNext();) {
            Disk disk = (Disk)i.next();
            double radius = disk.getRadius();
            DiskColor rgb = disk.getColor();
            g.setColor(new Color(rgb.red(), rgb.green(), rgb.blue()));
            g.fillOval((int)(disk.getX()-radius), (int)(disk.getY()-radius),
                    (int)(2*radius), (int)(2*radius));
        }
        //Paint the current disk.
        g.setFont(font);
        g.setColor(Color.BLACK);
        if(gameOver) {
            g.drawString("Game over!", 120, 130);
        } else {
            double currentX = current.getX();
            double currentY = current.getY();
            double radius = current.getRadius();
            g.drawOval((int)(currentX-radius), (int)(currentY-radius),
                    (int)(2*radius), (int)(2*radius));
        }
        // Shows how many disks have been placed.
        g.drawString(""+disks.size(), 320, 260);
        //Draw the time-left bar.
        double indicatorLength = ticksLeft*(400.0/disksLeft);
        g.setColor(new Color(255, 23, 23, 63));
        g.fillRect(0, 270, (int)indicatorLength, 20);
	}

    /**
     * Toggle the timer.
     *
     * Stop the timer if running, else restart the timer.
     */
    public final void togglePause() {
        // Pausing only stops the ticks; start resumes with ticksLeft unchanged.
        if(timer.isRunning()) {
            timer.stop();
        } else {
            timer.start();
        }
    }
}
