/*
 * Checks the two geometric rules the game applies before it places a disk.
 */
package edu.peltevex.cs201.disks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DiskTest {

    @Test
    public void overlapIsStrict() {
        // With radius 10 each, centers 15 apart are closer than the radius sum of 20 and overlap,
        // while centers exactly 20 apart only touch and must not count.
        Disk a = new Disk(0, 0, 10, DiskColor.RED);
        assertTrue(a.overlaps(new Disk(15, 0, 10, DiskColor.BLUE)));
        assertFalse(a.overlaps(new Disk(20, 0, 10, DiskColor.BLUE)));
    }

    @Test
    public void eachEdgeBoundsTheDiskAndTouchingIsIn() {
        // On a 400 by 300 panel a radius-10 disk may reach an edge exactly, as at 10 or 390, but
        // one pixel further, as at 9, 391 or 291, puts it out.
        assertFalse(new Disk(10, 10, 10, DiskColor.RED).isOutOfBounds(400, 300));
        assertFalse(new Disk(390, 290, 10, DiskColor.RED).isOutOfBounds(400, 300));
        assertTrue(new Disk(9, 150, 10, DiskColor.RED).isOutOfBounds(400, 300));
        assertTrue(new Disk(391, 150, 10, DiskColor.RED).isOutOfBounds(400, 300));
        assertTrue(new Disk(200, 9, 10, DiskColor.RED).isOutOfBounds(400, 300));
        assertTrue(new Disk(200, 291, 10, DiskColor.RED).isOutOfBounds(400, 300));
    }
}
