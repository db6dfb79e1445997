package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.activities.PrivateDiaryAlbumSelectActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.models.Image;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AlbumSelectTest {

    /** The device's picture store, holding the given files. */
    public static class Pictures extends ContentProvider {
        static final ArrayList<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    public static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[2048]);
        return file.getAbsolutePath();
    }

    public static PrivateDiaryAlbumSelectActivity openPicker(Intent intent, String... pictures) {
        Pictures.paths.clear();
        java.util.Collections.addAll(Pictures.paths, pictures);
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        return open(PrivateDiaryAlbumSelectActivity.class, intent);
    }

    static PrivateDiaryAlbumSelectActivity openPicker(String... pictures) {
        return openPicker(new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryAlbumSelectActivity.class).putExtra("limit", 2), pictures);
    }

    /** Ticks the pictures at the given places of the picker's grid. */
    public static void tick(PrivateDiaryAlbumSelectActivity picker, int... places) {
        GridView grid = picker.findViewById(R.id.albumGrid);
        shadowOf(grid).populateItems();
        for (int i : places) {
            grid.performItemClick(grid.getChildAt(i), i, i);
        }
    }

    @Test
    public void tickedPicturesUpToTheLimitAreReturned() throws IOException {
        String a = picture("a.jpg"), b = picture("b.jpg"), c = picture("c.png");
        PrivateDiaryAlbumSelectActivity picker = openPicker(a, b, c);
        tick(picker, 0, 1, 2);
        click(picker, R.id.albumDone);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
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
        canvas.getChildAt(0).layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        canvas.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150, 150, 0));
        click(picker, R.id.paintSave);

        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(result.getBooleanExtra("paintresult", false));
        byte[] header = new byte[4];
        try (FileInputStream in = new FileInputStream(result.getStringExtra("paintpath"))) {
            assertEquals(4, in.read(header));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
        Flow.idle();
    }
}
