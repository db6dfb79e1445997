/*
 * Drives the diary's picture flow end to end under Robolectric. Three gallery files and one
 * drawing are attached to a new entry, one is removed, and the entry is saved and reopened in the
 * updater. The kept pictures then appear on the all-images screen. A tapped position there opens a
 * pager that shares the current picture through a content URI and deletes pictures from disk until
 * none are left. pickerOf and returnTo are used in pairs: the first starts the album picker from
 * the editor, and the second feeds the picker's result back to the editor.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.rows;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.AlbumSelectTest.openPicker;
import static com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.AlbumSelectTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solvevia.app.privatediary.secretdiarylock.DeviceMedia;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.activities.PrivateDiaryAlbumSelectActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /** Picks from the album as the editor starts it, and hands the result back to the editor. */
    private static PrivateDiaryAlbumSelectActivity pickerOf(Activity editor) {
        click(editor, R.id.rel_addimage);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor must start the picker for a result with request code 2000; any other way of
        // launching it fails here.
        assertEquals(2000, request.requestCode);
        // openPicker is given the editor's own intent and DeviceMedia.pictures, so the file list
        // must be set before the first call.
        return openPicker(request.intent, DeviceMedia.pictures);
    }

    /**
     * Robolectric does not route results between activities by itself, so the picker's result code
     * and intent are delivered to the editor by hand. Idling lets work posted while the result is
     * handled finish before rows are counted.
     */
    private static void returnTo(Activity editor, PrivateDiaryAlbumSelectActivity picker) {
        shadowOf(editor).receiveResult(new Intent(editor, PrivateDiaryAlbumSelectActivity.class),
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Flow.idle();
    }

    @Test
    public void picturesAndADrawingAreKeptWithTheEntryAndListedInAllImages() throws Exception {
        // Storage permissions are granted up front, so the picker and the file access run without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMedia.pictures = new String[]{DeviceMedia.file("lake.jpg"), DeviceMedia.file("hill.jpg"), DeviceMedia.file("tree.png")};
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);

        PrivateDiaryAlbumSelectActivity picker = pickerOf(editor);
        // The first round ticks all three files and confirms with the done button.
        tick(picker, 0, 1, 2);
        click(picker, R.id.albumDone);
        returnTo(editor, picker);
        picker = pickerOf(editor);
        // The second round ticks nothing and saves a drawing from the paint screen instead, which
        // adds one more picture.
        click(picker, R.id.albumPaint);
        click(picker, R.id.paintSave);
        returnTo(editor, picker);
        // Three ticked files plus one drawing give 4 rows.
        assertEquals(4, rows(editor.findViewById(R.id.recyler_images_note)).size());

        // Tapping a row's body, with no child id, opens a preview dialog that holds the imgpreview
        // view.
        tapRow(editor.findViewById(R.id.recyler_images_note), 0, View.NO_ID);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imgpreview));
        ShadowDialog.getLatestDialog().dismiss();
        // Tapping the remove button on the fourth row drops the count from 4 to 3.
        tapRow(editor.findViewById(R.id.recyler_images_note), 3, R.id.img_remove);
        assertEquals(3, rows(editor.findViewById(R.id.recyler_images_note)).size());

        type(editor, R.id.editnotetitle, "Walk");
        type(editor, R.id.editnotestory, "Took pictures");
        click(editor, R.id.savenote);
        main = next(PrivateDiaryMainScreen.class);
        tapRow(main.findViewById(R.id.recycler_diarylist), 0, R.id.rel_notemain);
        PrivateDiaryDiaryUpdatorScreen updator = next(PrivateDiaryDiaryUpdatorScreen.class);
        assertEquals(3, rows(updator.findViewById(R.id.recyler_images_note)).size());
        // The first save is tried with an empty title. Only the second save, with the title
        // restored, is expected to return to the main screen that next waits for.
        type(updator, R.id.editnotetitle, "");
        click(updator, R.id.savenote);
        type(updator, R.id.editnotetitle, "Walk");
        click(updator, R.id.savenote);
        next(PrivateDiaryMainScreen.class);

        PrivateDiaryAllImageScreen all = open(PrivateDiaryAllImageScreen.class);
        // Only the 3 pictures kept with the saved entry are listed; the removed one is absent.
        assertEquals(3, rows(all.findViewById(R.id.recycler_Images)).size());
        tapRow(all.findViewById(R.id.recycler_Images), 1, View.NO_ID);
        Intent viewerIntent = Flow.started(PrivateDiaryViewpagerScreen.class);
        // The tapped index travels in the pos extra, and the pager must open on that same item, 1.
        assertEquals(1, viewerIntent.getIntExtra("pos", -1));
        PrivateDiaryViewpagerScreen viewer = open(PrivateDiaryViewpagerScreen.class, viewerIntent);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // Moving to item 2 makes the share and delete below act on the third picture.
        pager.setCurrentItem(2);

        click(viewer, R.id.share);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI whose authority is the package name plus
        // ".provider", not a raw file path.
        assertEquals(viewer.getPackageName() + ".provider", stream.getAuthority());

        // The path is read before deleting, because the delete shifts the entries of the static
        // list.
        String deleted = PrivateDiaryAllImageScreen.IMAGEALLARY.get(2);
        click(viewer, R.id.delete);
        assertFalse(new File(deleted).exists());
        assertEquals(2, pager.getAdapter().getCount());
        // Reopening the all-images screen shows the same count of 2 as the pager, so the deletion
        // is stored and not only shown.
        assertTrue(rows(open(PrivateDiaryAllImageScreen.class).findViewById(R.id.recycler_Images)).size() == 2);

        // Two deletes empty the pager. The share and delete that follow run on an empty pager, and
        // the count must stay 0.
        click(viewer, R.id.delete);
        click(viewer, R.id.delete);
        click(viewer, R.id.share);
        click(viewer, R.id.delete);
        assertEquals(0, pager.getAdapter().getCount());
    }
}
