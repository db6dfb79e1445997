/*
 * A content provider registered under the MediaStore authority that answers queries with rows
 * built from two static path arrays. A test calls offer to set the arrays and register the
 * provider, and can call file first to create real 2 KB files to list. Any screen opened
 * afterwards that queries MediaStore gets these rows. insert returns null, and delete and update
 * report zero rows.
 */
package com.solvevia.app.privatediary.secretdiarylock;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The device's media store in tests: the pictures and audio files that the test puts there. */
public class DeviceMedia extends ContentProvider {
    /**
     * Shared by every instance. query reads them on each call, so a later offer changes what the
     * next query returns.
     */
    public static String[] pictures = {};
    public static String[] audio = {};

    /** Fills the media store; the screens opened afterwards read it. */
    public static void offer(String[] pictureFiles, String[] audioFiles) {
        pictures = pictureFiles;
        audio = audioFiles;
        // Registering under MediaStore.AUTHORITY routes the app's media-store queries to this
        // class.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A file of 2 KB in the app's cache folder. */
    public static String file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes 2048 bytes, replacing any earlier file of the same name.
        Files.write(file.toPath(), new byte[2048]);
        return file.getAbsolutePath();
    }

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI whose path contains "audio" gets the audio columns; every other URI gets the
        // picture rows. Projection, selection and sort order are ignored, so all rows come back in
        // array order.
        boolean isAudio = uri.getPath().contains("audio");
        MatrixCursor cursor = new MatrixCursor(isAudio
                ? new String[]{MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST}
                : new String[]{MediaStore.Images.Media.DATA});
        for (String path : isAudio ? audio : pictures) {
            // For example, "/x/song.mp3" becomes the audio row {"song.mp3", "/x/song.mp3",
            // "Band"}, and a picture path becomes a one-column row.
            cursor.addRow(isAudio ? new Object[]{new File(path).getName(), path, "Band"} : new Object[]{path});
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
