/*
 * Walks the app like a manual session: it opens the launcher activity, follows the chain of
 * screens each shown one starts, and for every screen reached prints its text and saves a PNG.
 * Taps from the taps property run in order; after each click any new toast is printed and whatever
 * the click started is followed, keeping the current screen when nothing opened. The shots counter
 * numbers screenshots across the run.
 */
package com.quasalin.urgencemaroc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as a phone does: the manifest's launcher activity from a
 * MAIN/LAUNCHER intent, then each screen that the shown one starts. It prints the screen's words
 * and saves a screenshot under target/. The taps, button words separated by commas, come from
 * -Dtaps: mvn -q test -Dtest=Start -Dtaps="Accepter,France"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    @Test
    public void start() throws Exception {
        // Asks the package manager, so the start screen comes from the manifest rather than a
        // named class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = follow(launcher);
        String taps = System.getProperty("taps", "");
        // An empty property splits into one empty word, so it is mapped to no taps at all.
        for (String word : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("\ntap \"" + word.trim() + "\"");
            Button button = find(shown.getWindow().getDecorView(), word.trim());
            if (button == null) throw new AssertionError("no button \"" + word.trim() + "\" on this screen");
            // Counting before the click prints only a toast this click raised, not an older one.
            int toasts = ShadowToast.shownToastCount();
            button.performClick();
            if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            Activity opened = follow(shadowOf(app).getNextStartedActivity());
            // A null result means the click opened no screen or only a dialer or link, so taps
            // continue on the same screen.
            if (opened != null) shown = opened;
        }
    }

    /** Opens what the intent starts, then whatever that screen starts in turn; returns the one shown. */
    private Activity follow(Intent intent) throws Exception {
        Activity shown = null;
        // Loops because a screen may start another in onCreate, as a launch can open the policy at
        // once; the last one built is the one shown.
        for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            // Clearing leaves on the list only what the newly built screen starts, which the loop
            // reads next.
            shadowOf(app).clearNextStartedActivities();
            // No component means another app would handle it: a dial intent prints its number,
            // anything else is reported as a link, and the chain stops.
            if (intent.getComponent() == null) {
                System.out.println((Intent.ACTION_DIAL.equals(intent.getAction()) ? "dialer with " : "link ") + intent.getDataString());
                break;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen " + type.getSimpleName());
        }
        // Null when the intent was null or pointed outside the app, so there is nothing to print
        // or capture.
        if (shown == null) return null;
        View root = shown.getWindow().getDecorView();
        print(root);
        // Sized from the measurement done in setup(), so the bitmap matches the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writing fails if target/ does not exist; the counter keeps files in tap order, e.g.
        // screen-2-selectpays.png.
        String file = "target/screen-" + (++shots) + "-" + shown.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
        return shown;
    }

    private static void print(View view) {
        // Button is a TextView, so it is tested here and bracketed; empty texts are skipped and
        // children of a TextView are never visited.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println((view instanceof Button ? "  [" : "  ") + ((TextView) view).getText() + (view instanceof Button ? "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static Button find(View root, String word) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            // Case is ignored here, unlike the substring search alone, and the first matching
            // button wins.
            if (view instanceof Button && ((Button) view).getText().toString().equalsIgnoreCase(word)) return (Button) view;
        }
        return null;
    }
}
