package edu.peltevex.cs201.mandelbrot.color;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

/**
 * Colors follow each count's midpoint in the cumulative histogram; the set and unknown counts are black.
 */
public class HistogramColorChooserTest {

    @Test
    public void colorsFollowTheHistogramAndTheSetIsBlack() {
        HistogramColorChooser chooser = new HistogramColorChooser(new int[][] {{1, 1}, {2, 2000}});
        assertEquals(new Color(180, 255, 180), chooser.getColor(1));
        assertEquals(new Color(235, 180, 97), chooser.getColor(2));
        assertEquals(Color.BLACK, chooser.getColor(2000));
        assertEquals(Color.BLACK, chooser.getColor(5));
    }
}
