/*
 * Drives the editor's audio clips end to end under Robolectric: a device file and recordings are
 * added through the picker screen, each result is passed back to the editor by hand, and the clips
 * are then played, paused, seeked, closed and removed. The private helpers cover the
 * start-for-result round trip between editor and picker.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.rows;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.solvevia.app.privatediary.secretdiarylock.DeviceMedia;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Checks that the editor started the picker for a result, builds the picker from that same
     * intent and gives it the editor as caller, so it can reply as a started-for-result screen
     * does.
     */
    private static PrivateDiaryPickAudioScreen audioScreenOf(Activity editor) {
        click(editor, R.id.rel_addaudio);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PrivateDiaryPickAudioScreen.class.getName(), request.intent.getComponent().getClassName());
        PrivateDiaryPickAudioScreen screen = open(PrivateDiaryPickAudioScreen.class, request.intent);
        shadowOf(screen).setCallingActivity(editor.getComponentName());
        return screen;
    }

    /**
     * The picker must already be finishing; its result code and intent are then handed to the
     * editor, and Flow.idle is called before the test reads the editor.
     */
    private static void returnTo(Activity editor, PrivateDiaryPickAudioScreen screen) {
        assertTrue(screen.isFinishing());
        shadowOf(editor).receiveResult(new Intent(editor, PrivateDiaryPickAudioScreen.class),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Flow.idle();
    }

    /**
     * One full recording: start, stop, then done in the recording dialog.
     */
    private static void record(PrivateDiaryPickAudioScreen screen) {
        click(screen, R.id.rel_audio_record);
        tapDialog(R.id.startrecordingaudio);
        tapDialog(R.id.stoprecordingaudio);
        tapDialog(R.id.btn_done);
    }

    /**
     * Registers the path with the shadow player as a 60000 ms clip with no preparation delay, so
     * playing and seeking have a known length.
     */
    private static void playable(String path) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void pickedAndRecordedClipsPlayPauseSeekAndCanBeRemoved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        String song = DeviceMedia.file("song.mp3");
        // Two device audio files; the picker lists other.mp3 before song.mp3, so row 1 is song.
        DeviceMedia.offer(new String[0], new String[]{DeviceMedia.file("other.mp3"), song});
        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);

        PrivateDiaryPickAudioScreen pick = audioScreenOf(editor);
        assertEquals(Arrays.asList("other.mp3", "song.mp3"), texts(pick.findViewById(R.id.recycler_audio), R.id.textaudioname));
        tapRow(pick.findViewById(R.id.recycler_audio), 1, View.NO_ID);
        click(pick, R.id.done);
        returnTo(editor, pick);

        pick = audioScreenOf(editor);
        record(pick);
        returnTo(editor, pick);
        // A recording started again and then cancelled, followed by done with nothing recorded,
        // must leave the picker open; only the full recording after it returns a clip.
        pick = audioScreenOf(editor);
        click(pick, R.id.rel_audio_record);
        tapDialog(R.id.startrecordingaudio);
        tapDialog(R.id.stoprecordingaudio);
        tapDialog(R.id.startrecordingaudio);
        tapDialog(R.id.btn_cancle);
        click(pick, R.id.rel_audio_record);
        tapDialog(R.id.btn_done);
        assertFalse(pick.isFinishing());
        record(pick);
        returnTo(editor, pick);

        View clips = editor.findViewById(R.id.recyler_audio_note);
        // Three clips in order of adding: song.mp3, then the two recordings, whose names end in
        // .3gp.
        assertEquals(3, rows(clips).size());
        assertEquals("song.mp3", texts(clips, R.id.textaudioname).get(0));
        assertTrue(texts(clips, R.id.textaudioname).get(1).endsWith(".3gp"));

        playable(song);
        tapRow(clips, 0, R.id.imgplayaudio);
        assertTrue(PrivateDiaryDiaryEditorScreen.mediaPlayer.isPlaying());
        // btnPlay in the player dialog toggles: the first tap pauses, the second resumes.
        tapDialog(R.id.btnPlay);
        assertFalse(PrivateDiaryDiaryEditorScreen.mediaPlayer.isPlaying());
        tapDialog(R.id.btnPlay);
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.seekbar);
        // Progress 50 is expected to land at half of the 60000 ms clip, 30000 ms, within 1000 ms,
        // once the stop-tracking callback has run.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        Flow.idle();
        assertEquals(30000, PrivateDiaryDiaryEditorScreen.mediaPlayer.getCurrentPosition(), 1000);
        // An empty main looper queue after closing the dialog shows that no repeating task
        // outlives it.
        tapDialog(R.id.btnBack);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Audiopathlist holds clip paths in list order, so index 1 is the first recording.
        String recorded = editor.Audiopathlist.get(1);
        playable(recorded);
        tapRow(clips, 1, R.id.imgplayaudio);
        assertTrue(PrivateDiaryDiaryEditorScreen.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(recorded), shadowOf(PrivateDiaryDiaryEditorScreen.mediaPlayer).getDataSource());
        tapDialog(R.id.btnBack);

        // Removing the last clip leaves two rows.
        tapRow(clips, 2, R.id.img_remove);
        assertEquals(2, rows(clips).size());
    }
}
