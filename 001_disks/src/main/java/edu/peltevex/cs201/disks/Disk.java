/*
 * Models one circular disk by its center, radius and color, and answers the two geometric
 * questions the game asks before placing a disk: whether it overlaps another disk and whether it
 * pokes outside a 400 by 300 area. Only the position can change after construction, so a disk can
 * follow the cursor and then be kept once placed.
 */
package edu.peltevex.cs201.disks;

public final class Disk {

    /** The x coordinate of the disk. */
    private double x;

    /** The y coordinate of the disk. */
    private double y;

    /** The radius of the disk. */
    private double radius;

    /** The color of the disk. */
    private DiskColor color;

    /**
     * Constructor.
     * Creates a new disk with the specified position, radius and color.
     */
    public Disk(double x, double y, double radius, DiskColor color) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.color = color;
    }

    /**
     * Gets the horizontal component of this disk's coordinates.
     *
     * @return the horizontal component of this disk's coordinates.
     */
    public final double getX() {
        return x;
    }

    /**
     * Gets the radius of this disk.
     *
     * @return the radius of a disk.
     */
    public final double getRadius() {
        return radius;
    }

    /**
     * Gets the vertical component of this disk's coordinates.
     *
     * @return the vertical component of this disk's coordinates.
     */
    public final double getY() {
        return y;
    }

    /**
     * Set the coordinates of this disk.
     *
     * @param newX the new x coordinate of this disk.
     * @param newY the new y coordinate of this disk.
     */
    public final void setPosition(double newX, double newY) {
        x = newX;
        y = newY;
    }

    /**
     * Gets the color of this disk.
     *
     * @return the color of a disk.
     */
    public final DiskColor getColor() {
        return color;
    }

    /**
     * Determines if this disk overlaps the specified other.
     *
     * @param other A second Disk.
     * @return True if the two disks overlap, or false otherwise.
     */
    public final boolean overlaps(Disk other) {
        double dx = x - other.x;
        double dy = y - other.y;
        // Distance between the two centers; for centers (0,0) and (15,0) this is 15.
        double distance = Math.sqrt(dx * dx + dy * dy);
        // The comparison is strict: with radii 10 and 10, the distance of 15 above overlaps (15 <
        // 20), but disks whose centers are exactly 20 apart only touch and count as not
        // overlapping.
        return distance < radius + other.radius;
    }

    /**
     * Determines if this disk is out-of-bounds.
     *
     * @param xMax the maximum possible x coordinate (unused; the bounds are fixed at 400 by 300).
     * @param yMax the maximum possible y coordinate (unused; the bounds are fixed at 400 by 300).
     *
     * @return True if the disk is out-of-bounds, or false otherwise.
     */
    public final boolean isOutOfBounds(double xMax, double yMax) {
        // Each test checks one edge of the disk's bounding square; a disk at x = 5 with radius 10
        // reaches x = -5 and is out, while one exactly touching an edge is still in.
        if (x - radius < 0) { return true; }
        if (x+radius > 400) { return true; }
        if (y-radius < 0) { return true; }
        if (y+radius > 300) { return true; }
        return false;
    }
}
