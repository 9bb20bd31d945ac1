package edu.peltevex.cs201.mandelbrot;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

/**
 * The squaring of the drag selection, and the mapping from pixels to the complex plane.
 */
public class MandelbrotModelTest {

    @Test
    public void selectionIsSquaredByTheShorterSideInEachDirection() {
        int[][] drags = {
            // end x, end y, then the expected top left and bottom right corners
            {130, 110, 100, 100, 110, 110},
            {70, 90, 90, 90, 100, 100},
            {110, 140, 100, 100, 110, 110},
            {90, 60, 90, 90, 100, 100},
        };
        MandelbrotModel model = new MandelbrotModel();
        for (int[] d : drags) {
            model.setDragStart(new Point(100, 100));
            model.setDragEnd(new Point(d[0], d[1]));
            assertEquals(new Point(d[2], d[3]), model.getSelectionStart());
            assertEquals(new Point(d[4], d[5]), model.getSelectionEnd());
        }
    }

    @Test
    public void pixelToComplexMapsColumnsToRealAndRowsToImaginary() {
        Complex c = Complex.pixelToComplex(new ComplexRegion(0.0, 0.0, 8.0, 4.0), 100, 200);
        assertEquals(2.0, c.getReal(), 1e-9);
        assertEquals(0.5, c.getImaginary(), 1e-9);
    }
}
