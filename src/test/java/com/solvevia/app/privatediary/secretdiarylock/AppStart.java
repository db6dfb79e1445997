/*
 * Launches the app's declared launcher activity as the system would, waits for its startup
 * broadcast, then lays out, prints and draws the first screen. start resolves the launch intent
 * from the package manager and builds the activity with it. It then uses Flow.waitFor to idle the
 * main looper until a broadcast with action "<package>.USER_ACTION" has been sent. layOut runs on
 * both sides of an idle before printTexts walks the view tree and savePicture renders it into a
 * PNG.
 */
package com.solvevia.app.privatediary.secretdiarylock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app as Android would, under Robolectric, on the stand-in servers, prints
 * the texts of its first screen and writes a picture of it to target/start.png.
 * Run with `mvn test -Dtest=AppStart`; the default `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the component the launch intent names; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        String loaded = app.getPackageName() + ".USER_ACTION";
        // The USER_ACTION broadcast marks the end of loading; waitFor throws AssertionError if it
        // has not been sent within 10 s.
        Flow.waitFor(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(sent -> loaded.equals(sent.getAction())));
        View screen = first.getWindow().getDecorView();
        // Measured and laid out both before and after idling, so views changed by work posted
        // during setup are sized again before printing and drawing.
        layOut(screen);
        Flow.idle();
        layOut(screen);
        System.out.println("Started " + launcher.getName() + "; its screen shows:");
        printTexts(screen);
        System.out.println("Picture: " + savePicture(screen, new File("target", "start.png")));
    }

    /** Sizes a screen as a 480x800 phone does. */
    private static void layOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
    }

    /**
     * Depth-first walk that prints each non-empty TextView text. A view that is INVISIBLE or GONE
     * is skipped together with its whole subtree. Buttons are TextViews too, so their labels
     * print.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Draws a laid-out screen into a PNG file. */
    private static File savePicture(View screen, File png) throws IOException {
        // The bitmap takes the 480x800 size set by layOut; an unlaid-out view would report width 0
        // and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored, so a folder that cannot be made only shows up as an
        // exception from FileOutputStream.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
