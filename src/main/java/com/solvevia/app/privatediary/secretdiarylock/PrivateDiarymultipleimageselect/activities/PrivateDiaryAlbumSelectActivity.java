/*
 * Two flows share one activity and one receiver. The grid toggles paths into picked, and both Done
 * and Paint go through nextStep to start the full-screen ad; after it, a package-prefixed
 * broadcast decides whether to return the picks or swap in the canvas. The caller gets a result
 * only through setResult before finish, either an "images" list or a "paintpath"; back leaves with
 * none.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.models.Image;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The editors' image picker: the device's pictures, of which up to "limit" can be ticked and
 * returned as "images", or a finger-drawing canvas whose picture is saved as a PNG file and
 * returned as "paintpath". Both steps go through the full-screen ad turn.
 */
public class PrivateDiaryAlbumSelectActivity extends AppCompatActivity {
    /**
     * Every path found by loadImages, in grid order; the ArrayAdapter wraps this same list, so a
     * grid position indexes it directly.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * The ticked paths in tap order, which is also the order of the returned images; the grid
     * click never lets it grow past limit.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    /**
     * Read from the "limit" extra, 6 when absent; with 0 or less nothing can be ticked and Done
     * only shows its toast.
     */
    private int limit;
    private PaintView paintView;

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new PrivateDiarycolorcallprefrence(PrivateDiaryAlbumSelectActivity.this).save_BOOLEAN("isonpause_audio", false);
            // The branch follows the boolean extras, each true when absent, and not the action
            // name; the image extra is checked first, so an intent lacking it returns the picks.
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, true)) {
                ArrayList<Image> images = new ArrayList<>();
                for (String path : picked) {
                    images.add(new Image(path));
                }
                // Each path is wrapped in a Parcelable Image so the whole list fits in one extra,
                // and the activity finishes right after.
                PrivateDiaryAlbumSelectActivity.this.setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
                PrivateDiaryAlbumSelectActivity.this.finish();
            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.AlbumSelectPaint, true)) {
                showPaint();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);
        limit = getIntent().getIntExtra("limit", 6);
        IntentFilter filter = new IntentFilter(getPackageName() + ".AlbumSelectImageSelection_event");
        filter.addAction(getPackageName() + ".AlbumSelectPaint_event");
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Filled before the adapter is built, so the grid shows every path without a data-change
        // notice.
        loadImages();
        GridView grid = findViewById(R.id.albumGrid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.all_img_list_items, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.all_img_list_items, parent, false);
                Glide.with(PrivateDiaryAlbumSelectActivity.this).load(new File(paths.get(position))).into((ImageView) row.findViewById(R.id.imgview));
                // Set on every bind, because a recycled row may still show the tick of the
                // position it held before.
                row.findViewById(R.id.done).setVisibility(picked.contains(paths.get(position)) ? View.VISIBLE : View.GONE);
                return row;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                // This is a toggle: a ticked path is removed, and an unticked one is added while
                // there is room; with limit 6 and six ticked, a seventh tap only shows the toast.
                if (picked.contains(path)) {
                    picked.remove(path);
                } else if (picked.size() < limit) {
                    picked.add(path);
                } else {
                    Toast.makeText(PrivateDiaryAlbumSelectActivity.this, "You can select up to " + limit + " images.", Toast.LENGTH_SHORT).show();
                }
                // Only the tapped cell is refreshed, and the title shows count against limit, e.g.
                // "2 / 6"; it stays unset until the first tap.
                view.findViewById(R.id.done).setVisibility(picked.contains(path) ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.albumTitle)).setText(picked.size() + " / " + limit);
            }
        });
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.albumDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This keeps the button from starting the ad turn with nothing ticked.
                if (picked.isEmpty()) {
                    Toast.makeText(PrivateDiaryAlbumSelectActivity.this, "Select an image.", Toast.LENGTH_SHORT).show();
                } else {
                    nextStep(PrivateDiaryAppConstant.AlbumSelectImageSelection);
                }
            }
        });
        findViewById(R.id.albumPaint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep(PrivateDiaryAppConstant.AlbumSelectPaint);
            }
        });
    }

    /**
     * Both buttons end here: the static tag marks which step is pending, and the answer arrives
     * later in the receiver, not as a return value.
     */
    private void nextStep(String tag) {
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
        PrivateDiaryAppConstant.IdentifyActivity = tag;
        PrivateDiaryAds_Class.showFullscreen(this);
    }

    /** The paths of the device's pictures, newest first. */
    private void loadImages() {
        // Reads only the file-path column, newest first; try-with-resources closes the cursor and
        // also accepts a null one, which the loop condition then skips.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Drops rows with no path or whose file is gone.
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
    }

    private void showPaint() {
        // Replaces the whole layout, so the grid and its listeners are gone; btnBack is bound
        // again because findViewById now finds the new layout's view.
        setContentView(R.layout.activity_album_paint);
        paintView = new PaintView(this);
        ((FrameLayout) findViewById(R.id.paintCanvas)).addView(paintView);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.paintSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePaint();
            }
        });
    }

    private void savePaint() {
        // createBitmap rejects a side of 0, so each side is at least 1 pixel, e.g. when the view
        // has not been laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, paintView.getWidth()), Math.max(1, paintView.getHeight()), Bitmap.Config.ARGB_8888);
        // View.draw paints the white background before onDraw's path, so the PNG has white under
        // the lines.
        paintView.draw(new Canvas(bitmap));
        File file = new File(getCacheDir(), "paint_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure the activity stays open with no result set, so the user can save
            // again.
            Toast.makeText(this, "Could not save the drawing.", Toast.LENGTH_SHORT).show();
            return;
        }
        // This result has "paintresult" and "paintpath" but no "images", so the caller tells the
        // two results apart by their keys.
        setResult(RESULT_OK, new Intent().putExtra("paintresult", true).putExtra("paintpath", file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onBackPressed() {
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
        // No result was set on this path, so the caller receives RESULT_CANCELED.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /** A white canvas on which the finger draws black lines. */
    static class PaintView extends View {
        /**
         * One path holds every stroke and is never cleared, so each drawing adds to the picture.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PaintView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN starts a new subpath; every other action, including up, adds a line
            // to the finger, so separate strokes are not joined.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the view keeps getting its move and up events.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
