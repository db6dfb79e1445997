/*
 * Checks the picture picker in two ways. The first ticks grid items up to the limit passed in the
 * intent and expects them back as the result. The second saves a finger drawing as a PNG file.
 * openPicker fills DeviceMedia with the given paths before opening the picker, and tick creates
 * the grid's child views before clicking the given places.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.solvevia.app.privatediary.secretdiarylock.DeviceMedia;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.activities.PrivateDiaryAlbumSelectActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.models.Image;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectTest {

    /**
     * Calling it with no pictures still replaces DeviceMedia's arrays with empty ones, so paths
     * from an earlier call are not listed.
     */
    public static PrivateDiaryAlbumSelectActivity openPicker(Intent intent, String... pictures) {
        DeviceMedia.offer(pictures, new String[0]);
        return open(PrivateDiaryAlbumSelectActivity.class, intent);
    }

    static PrivateDiaryAlbumSelectActivity openPicker(String... pictures) {
        // The limit of 2 is what the first test relies on: three ticks return two images.
        return openPicker(new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryAlbumSelectActivity.class).putExtra("limit", 2), pictures);
    }

    /** Ticks the pictures at the given places of the picker's grid. */
    public static void tick(PrivateDiaryAlbumSelectActivity picker, int... places) {
        GridView grid = picker.findViewById(R.id.albumGrid);
        // populateItems makes the GridView create its child views; getChildAt needs those views to
        // exist.
        shadowOf(grid).populateItems();
        for (int i : places) {
            // The position is also passed as the item id.
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
    }

    @Test
    public void tickedPicturesUpToTheLimitAreReturned() throws IOException {
        String a = DeviceMedia.file("a.jpg"), b = DeviceMedia.file("b.jpg"), c = DeviceMedia.file("c.png");
        PrivateDiaryAlbumSelectActivity picker = openPicker(a, b, c);
        // Ticking places 0, 1 and 2 with a limit of 2 returns only a and b, in tick order.
        tick(picker, 0, 1, 2);
        click(picker, R.id.albumDone);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the ticked items as a parcelable list of Image under "images", each
        // holding its file path.
        ArrayList<Image> images = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("images");
        assertEquals(2, images.size());
        assertEquals(a, images.get(0).path);
        assertEquals(b, images.get(1).path);
    }

    @Test
    public void aDrawingIsSavedAsAPngFile() throws IOException {
        PrivateDiaryAlbumSelectActivity picker = openPicker();
        click(picker, R.id.albumPaint);
        FrameLayout canvas = picker.findViewById(R.id.paintCanvas);
        // The drawing view is given a 200x200 size by hand. A down at (10,10) followed by a move
        // to (150,150) draws one stroke.
        canvas.getChildAt(0).layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        canvas.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150, 150, 0));
        click(picker, R.id.paintSave);

        // The result flags the drawing with "paintresult" and gives the saved file under
        // "paintpath".
        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(result.getBooleanExtra("paintresult", false));
        byte[] header = new byte[4];
        try (FileInputStream in = new FileInputStream(result.getStringExtra("paintpath"))) {
            assertEquals(4, in.read(header));
        }
        // The first four bytes must match the start of the PNG signature, which shows the drawing
        // was encoded as PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
        // Runs any work still posted after the save before the test ends.
        Flow.idle();
    }
}
