/*
 * Runs Main under Robolectric as a scripted demo. run opens it and applies each tap from the taps
 * system property in order. After every step it prints the screen string and writes a PNG of the
 * window. MainTest also uses open, turn and screen, so screen's output format is exactly what its
 * asserts compare. NATIVE graphics mode lets decor.draw render real pixels for the saved images.
 */
package weldaza.clashroyalchesttracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start: launches Main under Robolectric as Android does, replays the taps of -Dtaps ("next"
 * taps button1, a number turns numberPicker1, "restart" leaves the app and opens it again), and
 * after each step prints the screen's values and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        ActivityController<Main> app = open();
        int n = 0;
        show(app.get(), n, "launch");
        // With no taps given, only the launch screen is shown and saved, as screen-0.png.
        String taps = System.getProperty("taps", "").trim();
        // The isEmpty check is needed because splitting an empty string gives one empty token,
        // which would reach parseInt and throw.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            if (tap.equals("next")) {
                app.get().findViewById(R.id.button1).performClick();
            } else if (tap.equals("restart")) {
                // Leaving destroys this Main, and open builds a new one, so only what Main saved
                // carries over.
                app.pause().stop().destroy();
                app = open();
            } else {
                // Any other token must be an integer. A word such as a typo throws
                // NumberFormatException and ends the run.
                turn(app.get(), Integer.parseInt(tap));
            }
            // n is raised before show, so each step gets its own file, from screen-1.png onward
            // after the launch's screen-0.png.
            show(app.get(), ++n, tap);
        }
    }

    /** Launches Main as Android does: create, start, resume, visible. */
    static ActivityController<Main> open() {
        return Robolectric.buildActivity(Main.class).setup();
    }

    /** Turns numberPicker1 to value as a user's turn does, so that its listener fires. */
    static void turn(Activity main, int value) {
        // NumberPicker.setValue does not notify the value-change listener, so the private
        // setValueInternal is called with notify set to true instead.
        ReflectionHelpers.callInstanceMethod(main.findViewById(R.id.numberPicker1), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** The picker's value, the four chest images' names and the three counts, as shown. */
    static String screen(Activity main) {
        StringBuilder screen = new StringBuilder();
        screen.append(((NumberPicker) main.findViewById(R.id.numberPicker1)).getValue());
        for (int id : new int[]{R.id.chest1, R.id.chest2, R.id.chest3, R.id.chest4}) {
            // The shadow records the drawable resource the image was loaded from, and that
            // resource's entry name, such as gold_chest, is what goes into the string.
            int image = shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
            screen.append(' ').append(main.getResources().getResourceEntryName(image));
        }
        for (int id : new int[]{R.id.NextGoldTextView, R.id.NextGiantTextView, R.id.NextMagicTextView}) {
            screen.append(' ').append(((TextView) main.findViewById(id)).getText());
        }
        return screen.toString();
    }

    private static void show(Activity main, int n, String tap) throws Exception {
        System.out.println(tap + ": " + screen(main));
        View decor = main.getWindow().getDecorView();
        // The bitmap matches the laid-out window, which setup has already measured; a zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream cannot open. Try-with-resources
        // closes the file even if compress fails, and PNG ignores the quality of 100.
        try (FileOutputStream png = new FileOutputStream("target/screen-" + n + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
