/*
 * Drives a real Main under Robolectric and reads its screen as one string through Start.screen:
 * the picker value, the four chest image names, then the gold, giant and magic counts.
 */
package weldaza.clashroyalchesttracker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The jobs of Main, each through the screen: picker, four chest images, gold, giant, magic counts. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void opensAtPositionZeroWithNothingSaved() {
        // The counts include the chest at the shown position, so from 0 the gold at index 3 reads
        // 4, not 3.
        assertEquals("0 silver_chest silver_chest silver_chest gold_chest 4 52 12", Start.screen(Start.open().get()));
    }

    @Test
    public void buttonMovesOnByOneAndWrapsAfter239() {
        // Saves 238 as the position before Main is built, so Main starts there. commit writes it
        // at once, before open runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putString("", "238").commit();
        Main main = Start.open().get();
        main.findViewById(R.id.button1).performClick();
        assertEquals("239 silver_chest silver_chest silver_chest silver_chest 5 53 13", Start.screen(main));
        main.findViewById(R.id.button1).performClick();
        // A second tap goes past 239 back to 0 and gives the same screen as a fresh start.
        assertEquals("0 silver_chest silver_chest silver_chest gold_chest 4 52 12", Start.screen(main));
    }

    @Test
    public void turningThePickerShowsThatPosition() {
        Main main = Start.open().get();
        Start.turn(main, 83);
        // 83 is itself a magic chest, so the magic count reads 1, not the distance to the next one
        // at 91.
        assertEquals("83 magic_chest silver_chest silver_chest gold_chest 4 49 1", Start.screen(main));
    }

    @Test
    public void positionComesBackAfterLeaving() {
        ActivityController<Main> app = Start.open();
        Start.turn(app.get(), 17);
        // Destroying the activity and opening a new one checks that the position was saved, not
        // just held in memory.
        app.pause().stop().destroy();
        assertEquals("17 silver_chest gold_chest silver_chest silver_chest 2 35 67", Start.screen(Start.open().get()));
    }
}
