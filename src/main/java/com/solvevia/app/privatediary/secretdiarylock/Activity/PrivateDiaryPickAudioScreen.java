/*
 * Lets the user pick an audio file from the device's MediaStore list, or record a new one in a
 * dialog, and returns the chosen path and name to the caller as an activity result. The list is
 * read once in onCreate and handed to the adapter, whose click callback stores the tapped row for
 * the toolbar done button. The record dialog shares the recorder, timer, output path and
 * elapsed-time counters with this activity through fields, and its own done button returns the
 * recording instead of the picked row. onPause and onResume keep two shared preference flags that
 * decide when a return to this screen opens the PIN or pattern lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryAudioAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.AudioModel;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class PrivateDiaryPickAudioScreen extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryPickAudioScreen";
    /**
     * Replaced in onCreate by the MediaStore query result; the adapter is built on that same list.
     */
    ArrayList<AudioModel> AudioList = new ArrayList<>();
    RecyclerView recycler_audio;
    /**
     * Path and display name of the last row tapped in the list; both stay null until a tap, and
     * the toolbar done button returns them as they are.
     */
    String audiopath, audioname;
    RelativeLayout rel_audio_record;
    /**
     * Chosen once per dialog when Recordaudio opens, so each start inside the same dialog writes
     * to this same path.
     */
    private String outputFile;
    private MediaRecorder myAudioRecorder;
    /**
     * Set by the stop button; lets the dialog's done button skip stopping a recorder that is
     * already released.
     */
    boolean audiostopped = false;
    /**
     * Daemon timer, so its thread never keeps the process alive. A cancelled timer takes no new
     * task, so each recording start makes its own; cancel() ends all its scheduled ticks.
     */
    Timer t = new Timer("hello", true);
    /**
     * Elapsed-time counters for the dialog label, changed only in the runnable posted to the
     * label, so only the main thread touches them.
     */
    int minute = 0;
    int seconds = 0;
    int hour = 0;
    PrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_audio_file);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView back = findViewById(R.id.back);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        rel_audio_record = findViewById(R.id.rel_audio_record);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Clears the pause flag so the first onResume after creation takes the no-lock branch.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause", false);
        recycler_audio = findViewById(R.id.recycler_audio);
        AudioList = getAudioList();
        final PrivateDiaryAudioAdapter adapter = new PrivateDiaryAudioAdapter(this, AudioList);
        // One span with orientation 1, which is RecyclerView.VERTICAL, so the grid acts as a
        // single-column vertical list.
        recycler_audio.setLayoutManager(new GridLayoutManager(this, 1, 1, false));
        recycler_audio.setItemAnimator(new DefaultItemAnimator());
        recycler_audio.setAdapter(adapter);
        adapter.setItemClickCallback(new SingleCallback() {
            @Override
            public void onSingleCallback(View v, String id, String name, int position) {
                audiopath = id;
                audioname = name;
            }
        });

        rel_audio_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Recordaudio();
            }
        });

        ImageView btn_done = findViewById(R.id.done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the audio flag before finishing keeps a later resume from counting this
                // exit as a trip away from the app.
                new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent = new Intent();
                intent.putExtra("audiopath", audiopath);
                intent.putExtra("audioname", audioname);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the audio flag so the next resume does not open the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the screen left the foreground; onResume reads this to decide on the lock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lock only when both flags are set. Trace: after onCreate isonpause is false, so resume
        // sets isonpause_audio true; a later onPause sets isonpause true; the next resume sees
        // both true, calls startApp and clears both. If isonpause_audio was cleared by back or
        // done, that resume only sets it true again.
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).get_BOOLEAN("isonpause", false);
        boolean isonpause_audiopick = new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).get_BOOLEAN("isonpause_audio", false);
        if (isonpause) {
            if (isonpause_audiopick) {
                startApp();
                new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause", false);
        }
    }

    private void startApp() {
        prefUtils = new PrefUtils(this);

        // Nothing happens unless appFirstFlag is set. A PIN lock takes precedence over a pattern
        // lock; with neither on, this screen stays open.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                // finish after startActivity takes this screen off the back stack, so the lock
                // screen does not lead back to it.
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();
            } else {
                if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                    Intent intent = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                    intent.putExtra(PrivateDiaryConstant.FINISH, true);
                    intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                    intent.putExtra("fromhome", false);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Builds and shows the recording dialog. The output path is fixed here, and the start, stop,
     * cancel and done buttons share the recorder and timer fields, so stop, cancel and done act on
     * whatever recording start last began.
     */
    public void Recordaudio() {
        final LinearLayout adContainer;
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.recordaudio);
        // Neither back nor an outside touch closes the dialog, so it closes only through cancel or
        // done, both of which stop the timer and handle the recorder.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        adContainer = dialog.findViewById(R.id.googlenative);

        final ImageView startrecordingaudio = dialog.findViewById(R.id.startrecordingaudio);
        final ImageView stoprecordingaudio = dialog.findViewById(R.id.stoprecordingaudio);
        RelativeLayout btn_done = dialog.findViewById(R.id.btn_done);
        final TextView tex_audioduration = dialog.findViewById(R.id.tex_audioduration);
        RelativeLayout btn_cancle = dialog.findViewById(R.id.btn_cancle);

        String mFileName;

        // Recordings go to a folder at the root of external storage, created here when it does not
        // exist yet.
        String mPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecordedTemp";
        File mFolder = new File(mPath);
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date mDate = new Date();
        String mFormat = mFormatter.format(mDate);
        // The name is Audio_ plus the current time in yyyyMMdd_HHmmss form plus .3gp, so dialogs
        // opened in different seconds write to different files.
        mFileName = mPath + "/Audio_" + mFormat.concat(".3gp");
        outputFile = mFileName;
        Log.e(TAG, "Recordaudio: " + outputFile);
        startrecordingaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audiostopped = false;
                stoprecordingaudio.setVisibility(View.VISIBLE);
                startrecordingaudio.setVisibility(View.GONE);
                // A new recorder for each recording, as stop releases the one before; null while
                // nothing records.
                myAudioRecorder = new MediaRecorder();
                myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                myAudioRecorder.setOutputFile(outputFile);
                // Counts seconds on a daemon thread but posts each tick to the label, so the
                // counters and the text change on the main thread.
                t = new Timer("hello", true);
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        tex_audioduration.post(new Runnable() {
                            public void run() {
                                // Rollover example: at 0 h 0 m 59 s the next tick makes seconds
                                // 60, which resets to 0 and lifts minute to 1, giving 00 : 01 :
                                // 00.
                                seconds++;
                                if (seconds == 60) {
                                    seconds = 0;
                                    minute = minute + 1;
                                }
                                if (minute == 60) {
                                    minute = 0;
                                    hour = hour + 1;
                                }
                                // Values under ten get a leading zero; hour 0, minute 5, seconds 7
                                // shows as 00 : 05 : 07.
                                tex_audioduration.setText("" + (hour > 9 ? hour : ("0" + hour)) + " : " +
                                        (minute > 9 ? minute : ("0" + minute)) + " : " +
                                        (seconds > 9 ? seconds : ("0" + seconds)));
                            }
                        });
                    }
                }, 1000, 1000); // first tick after one second, then every second

                try {
                    myAudioRecorder.prepare();
                    myAudioRecorder.start();
                    Toast.makeText(getApplicationContext(), "Recording started", Toast.LENGTH_LONG).show();
                } catch (IllegalStateException ise) {
                    // A failed prepare or start leaves the recorder null, and the stop, cancel and
                    // done handlers treat null as nothing recording.
                    myAudioRecorder = null;
                } catch (IOException ioe) {
                    myAudioRecorder = null;
                }
            }
        });
        stoprecordingaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audiostopped = true;
                t.cancel();
                stoprecordingaudio.setVisibility(View.GONE);
                startrecordingaudio.setVisibility(View.VISIBLE);
                if (myAudioRecorder != null) {
                    // stop then release frees the microphone; the null check skips both when start
                    // failed or no recording began.
                    myAudioRecorder.stop();
                    myAudioRecorder.release();
                    myAudioRecorder = null;
                    Toast.makeText(getApplicationContext(), "Audio Recorder successfully", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel drops the dialog without a result, but the file at outputFile stays where
                // the recorder wrote it.
                t.cancel();
                if (myAudioRecorder != null) {
                    myAudioRecorder.stop();
                    myAudioRecorder.release();
                    myAudioRecorder = null;
                }
                dialog.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t.cancel();
                new PrivateDiarycolorcallprefrence(PrivateDiaryPickAudioScreen.this).save_BOOLEAN("isonpause_audio", false);
                // With nothing recorded there is no file to hand back, so done closes as cancel does.
                if (!audiostopped && myAudioRecorder == null) {
                    dialog.dismiss();
                    return;
                }
                // Recording still running: it is stopped and released first so the file is
                // finished before its path is returned.
                if (!audiostopped) {
                    audiostopped = false;
                    myAudioRecorder.stop();
                    myAudioRecorder.release();
                    myAudioRecorder = null;
                }
                // Reached after a stop button press or after the stop above; the name returned is
                // the last part of outputFile, such as Audio_ plus the time stamp plus .3gp.
                final File file = new File(outputFile);
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("audiopath", outputFile);
                intent.putExtra("audioname", file.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        dialog.show();

    }


    /**
     * Uses the stored int as a drawable resource id when the background flag is set, and the theme
     * background colour otherwise; the stored id defaults to 0.
     */
    public void setUI() {
        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);

        int backgroundimage;
        backgroundimage = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
            rel_mainback.setBackgroundResource(backgroundimage);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));

        }
    }
    /**
     * Reads every audio row from external MediaStore storage, with no filter and the provider's
     * default order, into new AudioModel objects.
     */
    public ArrayList<AudioModel> getAudioList() {
        ArrayList<AudioModel> modelList = new ArrayList<>();

        String[] projection = new String[]{
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ARTIST,
        };
        // Only name, file path and artist are asked for; each is read by name with
        // getColumnIndexOrThrow on every row.
        Cursor c = getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null);

        int count = c.getCount();
        System.out.println("total no of songs are=" + count);

        // while loop to scan all songs
        while (c.moveToNext())
        {
            AudioModel audioModel = new AudioModel();
            // song name
            String name = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
            audioModel.setaName(name);

            // path of audio file
            String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            audioModel.setaPath(path);

            //name of artist
            String artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            audioModel.setaArtist(artist);

            modelList.add(audioModel);
        }
        // Closed only after the loop has copied each row into the list, since the cursor holds
        // provider resources.
        c.close();
        return modelList;
    }

}
