/*
 * Names the colors a placed disk can be filled with, each by its red, green and blue components
 * from 0 to 255. The game panel picks one of them at random for every new disk.
 */
package edu.peltevex.cs201.disks;

public enum DiskColor {

    /** Red. */
    RED(255, 0, 0),

    /** Green. */
    GREEN(0, 255, 0),

    /** Blue. */
    BLUE(0, 0, 255),

    /** Yellow. */
    YELLOW(255, 255, 0),

    /** Cyan. */
    CYAN(0, 255, 255),

    /** Magenta. */
    MAGENTA(255, 0, 255);

    /** The red component of the color. */
    private final int red;

    /** The green component of the color. */
    private final int green;

    /** The blue component of the color. */
    private final int blue;

    /**
     * Constructor.
     * Creates a color with the specified red, green and blue components.
     */
    DiskColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Gets the red component of this color.
     *
     * @return the red component, from 0 to 255.
     */
    public final int red() {
        return red;
    }

    /**
     * Gets the green component of this color.
     *
     * @return the green component, from 0 to 255.
     */
    public final int green() {
        return green;
    }

    /**
     * Gets the blue component of this color.
     *
     * @return the blue component, from 0 to 255.
     */
    public final int blue() {
        return blue;
    }
}
