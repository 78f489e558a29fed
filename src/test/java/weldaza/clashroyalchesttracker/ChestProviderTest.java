/*
 * Checks ChestProvider against the real cycle, with cases picked at the wrap from 239 back to 0,
 * where an off-by-one in the index arithmetic would show.
 */
package weldaza.clashroyalchesttracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ChestProvider on the real ORDER, where ORDER[0] follows ORDER[239]. */
public class ChestProviderTest {

    private final ChestProvider chestProvider = new ChestProvider();

    @Test
    public void nextFourChestsTakeTheirTailFromTheFront() {
        // ORDER[10..13] is 0, 3, 0, 0, so the magic chest at 11 falls inside the window.
        assertArrayEquals(new int[]{0, 3, 0, 0}, chestProvider.getNextFourChests(10));
        assertArrayEquals(new int[]{0, 1, 0, 0}, chestProvider.getNextFourChests(237));
        // From 238 the window is ORDER[238], ORDER[239], then ORDER[0] and ORDER[1], giving 1, 0,
        // 0, 0.
        assertArrayEquals(new int[]{1, 0, 0, 0}, chestProvider.getNextFourChests(238));
        assertArrayEquals(new int[]{0, 0, 0, 0}, chestProvider.getNextFourChests(239));
    }

    @Test
    public void countsFindTheNextChestAheadAndPastTheEnd() {
        // Each count is the forward distance to that code. From 7 the next gold is at 14. From 239
        // it is ORDER[3], and 240 + 3 − 239 = 4.
        assertEquals(7, chestProvider.getCountForNextGoldChest(7));
        assertEquals(4, chestProvider.getCountForNextGoldChest(239));
        // The giant at 51 lies behind 52, so the next one is at 131, and 131 − 52 = 79.
        assertEquals(79, chestProvider.getCountForNextGiantChest(52));
        assertEquals(52, chestProvider.getCountForNextGiantChest(239));
        assertEquals(71, chestProvider.getCountForNextMagicChest(12));
        assertEquals(12, chestProvider.getCountForNextMagicChest(239));
    }
}
