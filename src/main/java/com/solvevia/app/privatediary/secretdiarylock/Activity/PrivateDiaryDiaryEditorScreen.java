/*
 * Runs the screen where a diary entry is written for the day passed in by the launching intent:
 * title and story text, mood emoji, background colour, font, attached images and audio clips, and
 * favourite state. Edits live in fields and views until the save button copies the image files
 * into the app's storage folder, round-trips the attachment lists through SharedPreferences JSON
 * into Realm lists, and creates or updates a NotesDatabase object matched by title. Adding images
 * or audio, and finishing a save, set a tag and call the full-screen ad helper; the picker or main
 * screen itself is opened by a receiver listening for three in-app broadcasts whose action names
 * match those tags. The isonpause and isonpause_audio preferences, written in onPause and before
 * every internal launch, decide in onResume whether a lock screen reopens. One static MediaPlayer
 * and a handler task that repeats every 100 ms drive the audio preview dialog.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryAudioListAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryEmojiAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryFontStyleAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryImagePaintAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAdsApiActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.activities.PrivateDiaryAlbumSelectActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.models.Image;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.ConvertData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Favdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiaryLinedEditText;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Utils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingletextCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Extends the ads base activity; rateDialog and viraniPrefUtils, used in onCreate but not declared
 * here, come from that superclass chain.
 */
public class PrivateDiaryDiaryEditorScreen extends PrivateDiaryAdsApiActivity {


    private static final String TAG = "PrivateDiaryDiaryEditorScreen";
    /**
     * Only one of editnotestory and editnotestorylined is visible, chosen by editlines_set; every
     * read of the story and the voice-input append go to the visible one.
     */
    EditText editnotetitle, editnotestory;
    TextView notedate, noteday, notemonth, noteyear;
    TextView textmood;

    /**
     * Font asset path reported by the font strip; stays null until a font is picked and is stored
     * as the note's typeface on save.
     */
    String fontpath;
    RelativeLayout rel_diary_header, rel_diary_headerback, rel_emojiset, rel_colordiary;
    RelativeLayout rel_addimage, rel_addaudio, rel_vicetext, rel_textsyle;
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
    RecyclerView recyler_images_note, recyler_audio_note;
    Uri imageUri;
    ImageView addfavrouites, removefavrouites, emoji;
    ImageView img_pause;
    ImageView img_play;
    /**
     * Holds the most recent image path taken from a picker or paint result; Imagearraylist is the
     * list that is actually saved.
     */
    String imagepath;
    PrivateDiaryLinedEditText editnotestorylined;
    Dialog dialog;
    LinearLayout lineardiary;
    /**
     * Request code for a painted-image result; the album picker uses the literal 2000 and speech
     * input the literal 100.
     */
    public int paintresultcode = 2;
    /**
     * Request code for the audio picker screen, matched in onActivityResult to append one name and
     * one path.
     */
    public int pickaudiocode = 10;
    /**
     * Storage permissions checked before opening the image picker, requested with code 1.
     */
    String[] PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Same storage permissions plus microphone access, checked before the audio flow and requested
     * with code 11.
     */
    String[] PERMISSIONS_audio =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    ImageView savenote;
    /**
     * Single-element result of DateWise, appended to the shared date-wise list in RefreshData.
     */
    ArrayList<DateWise> temparray = new ArrayList<>();
    /**
     * Accumulates one ConvertData per note passed to RefreshData; it is appended to and never
     * cleared in this class.
     */
    ArrayList<ConvertData> temprelamconvertdata = new ArrayList<>();
    /**
     * Receives the note object after each save so RefreshData can convert it.
     */
    public ArrayList<NotesDatabase> ReverseNoteslist = new ArrayList<>();
    NotesDatabase relmdata;
    Favdata favdata;
    /**
     * Written into the note and favourite records on save; set true by the add-favourite icon and
     * false by the remove icon.
     */
    boolean isfav = false;
    /**
     * Index of the image being copied by savefiletemp; the save button resets it to 0 so each save
     * copies from the first image.
     */
    int savecounttmp = 0;
    /**
     * Default Realm opened in onCreate; every read and write in this screen goes through it inside
     * begin/commit or cancel.
     */
    Realm realm;
    PrefUtils prefUtils;
    RelativeLayout fontreltivelay, card_images, card_audios;
    String date, day, month, year, fulldate, current_time;
    TextView currenttime;
    /**
     * Starting colour of the picker, opaque white; it is not reassigned, so the picker opens on
     * white every time.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * Paths of attached images in display order; the image adapters, the save copy loop and the
     * JSON written on save all read this list.
     */
    public ArrayList<String> Imagearraylist = new ArrayList<>();
    /**
     * Audio names and the next field's paths form parallel lists: every add appends to both and
     * every delete removes the same index from both, so index i in one always matches index i in
     * the other.
     */
    ArrayList<String> Audionamelist = new ArrayList<>();
    ArrayList<String> Audiopathlist = new ArrayList<>();
    /**
     * Private "mypref" store; the attachment lists and the date-wise list are written here as
     * JSON.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String notestory;
    String voicetext;
    private TextView songTitleLabel;
    private TextView textaudioname;
    private TextView songCurrentDurationLabel;

    private TextView songTotalDurationLabel;
    /**
     * Static, so one player is shared by every instance of this screen; playnewSong resets it
     * before loading a new clip.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    // Handler to update UI timer, progress bar etc,.
    private Handler mHandler = new Handler();
    boolean wasPlaying = false;
    /**
     * True while no clip has been loaded in the current audio dialog; the play button then loads
     * the file instead of toggling pause.
     */
    boolean isfirst = true;
    SeekBar seekbar_vid;
    /**
     * Recorder built per Recordaudio call; the done and cancel buttons both stop and release it.
     */
    private MediaRecorder myAudioRecorder;
    private String outputFile;
    ImageView  btnPlay;
    /**
     * Mood label chosen in the emoji dialog; stays null until a mood is picked and is saved as the
     * note mood.
     */
    String mood;
    /**
     * Drawable resource id of the chosen emoji, shown in the header and saved as the note emoji; 0
     * until picked.
     */
    int emojiposition;
    /**
     * Registered three times in onCreate for the in-app add-image, add-audio and save actions;
     * each branch clears isonpause_audio first so the coming pause does not trigger the lock
     * screen.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each getBooleanExtra defaults to true, so the branches are tried in order: an intent
            // without the image extra opens the album picker, and only one carrying that extra as
            // false reaches the audio check.
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.EditDiaryAddimage, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent in = new Intent(PrivateDiaryDiaryEditorScreen.this, PrivateDiaryAlbumSelectActivity.class);
                // Caps the album picker at six images per pick; the result comes back under
                // request code 2000.
                in.putExtra("limit", 6);
                startActivityForResult(in, 2000);

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent in = new Intent(PrivateDiaryDiaryEditorScreen.this, PrivateDiaryPickAudioScreen.class);
                startActivityForResult(in, pickaudiocode);
            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.EditDiarysavedata, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent in = new Intent(PrivateDiaryDiaryEditorScreen.this, PrivateDiaryMainScreen.class);

                startActivity(in);
                finish();
            }
        }
    };
    /**
     * Refreshes the audio dialog's labels and seek bar from the player, then posts itself again
     * after 100 ms, so it keeps running until mHandler.removeCallbacks is called with it. It
     * writes to the label and seek bar fields of the most recently built audio dialog.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            // Displaying Total Duration time
            songTotalDurationLabel.setText("" + Utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            songCurrentDurationLabel.setText("" + Utils.milliSecondsToTimer(currentDuration));

            // Updating progress bar
            int progress = (int) (Utils.getProgressPercentage(currentDuration, totalDuration));
            // The bar's maximum is set to 100 in playnewSong, so the percentage from
            // Utils.getProgressPercentage maps directly onto it.
            seekBar.setProgress(progress);

            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100);
        }
    };
    /**
     * Seek bar of the current audio dialog; assigned in createAndShowDialog before playnewSong
     * runs, because both playnewSong and the timer task write to it.
     */
    SeekBar seekBar;
    // emotions
    boolean slightly = false, winking =false , grinning =false, attitude =false, sleepy =false, tearsofjoy =false;
    /**
     * Names of the files in the assets "font" folder, passed with the empty font list to the font
     * strip adapter.
     */
    ArrayList<String> fontName;
    ArrayList<Integer> font;
    Typeface typefacefinal;
    /**
     * Read once in onCreate from the setting_editlines preference; decides which story editor is
     * shown, read and appended to.
     */
    boolean editlines_set;

    /**
     * Picked images from the album result; only their path values are copied into Imagearraylist.
     */
    ArrayList<Image> images;
    /**
     * Note colour saved with the entry; 0 until the colour picker's ok button sets it.
     */
    int mCurrentColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_diary);
        // Realm must be open before any favourite or save action, since those handlers use it
        // without checking.
        realm = Realm.getDefaultInstance();

        // The editor is created once and reused by Savedata, Favdata and RefreshData; apply writes
        // asynchronously, but reads from the same SharedPreferences object see the new values at
        // once.
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        editor = prefs.edit();
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);


        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app; the same
        // receiver object serves all three actions.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".EditDiaryAddimage_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".EditDiaryAddaudio_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".EditDiarysavedata_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        savenote = findViewById(R.id.savenote);
        fontreltivelay = findViewById(R.id.fontreltivelay);
        addfavrouites = findViewById(R.id.addfavrouites);
        removefavrouites = findViewById(R.id.removefavrouites);
        notedate = findViewById(R.id.notedate);
        noteday = findViewById(R.id.noteday);
        notemonth = findViewById(R.id.notemonth);
        noteyear = findViewById(R.id.noteyear);
        textmood = findViewById(R.id.textmood);
        emoji = findViewById(R.id.emoji);
        currenttime = findViewById(R.id.currenttime);
        editnotetitle = findViewById(R.id.editnotetitle);
        rel_emojiset = findViewById(R.id.rel_emojiset);
        card_images = findViewById(R.id.card_images);
        rel_diary_header = findViewById(R.id.rel_diary_header);
        rel_diary_headerback = findViewById(R.id.rel_diary_headerback);
        card_audios = findViewById(R.id.card_audios);
        recyler_audio_note = findViewById(R.id.recyler_audio_note);
        recyler_images_note = findViewById(R.id.recyler_images_note);
        editnotestory = findViewById(R.id.editnotestory);
        editnotestorylined = findViewById(R.id.editnotestorylined);
        rel_addimage = findViewById(R.id.rel_addimage);
        rel_addaudio = findViewById(R.id.rel_addaudio);
        rel_vicetext = findViewById(R.id.rel_vicetext);
        rel_textsyle = findViewById(R.id.rel_textsyle);
        rel_colordiary = findViewById(R.id.rel_colordiary);
        lineardiary = findViewById(R.id.lineardiary);


        // Starts with isonpause false so the first onResume takes the "not paused" branch and does
        // not open the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause", false);

        // Day, month, year, date and fulldate all come from the launching intent as strings and
        // are saved unchanged with the note; a missing extra gives null.
        day = getIntent().getStringExtra("day");
        month = getIntent().getStringExtra("month");
        year = getIntent().getStringExtra("year");
        date = getIntent().getStringExtra("date");
        fulldate = getIntent().getStringExtra("fulldate");
        Log.e(TAG, "onCreate: " + fulldate);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Time of opening, for example "09 : 05 PM" in an English locale, lowercased to "09 : 05
        // pm"; it is the note's created time even if saving happens later.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh : mm a", Locale.getDefault());
        current_time = dateFormat.format(Calendar.getInstance().getTime()).toLowerCase();
        Log.e(TAG, "onCreate: " + current_time);
        Log.e(TAG, "onCreate: " + date);
        Log.e(TAG, "onCreate: " + day);
        Log.e(TAG, "onCreate: " + month);
        Log.e(TAG, "onCreate: " + year);
        // Defaults to false, so without the setting the plain editor is used.
        editlines_set = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_editlines", false);

        if (editlines_set) {
            editnotestory.setVisibility(View.GONE);
            editnotestorylined.setVisibility(View.VISIBLE);
        } else {
            editnotestory.setVisibility(View.VISIBLE);
            editnotestorylined.setVisibility(View.GONE);
        }


        // Shows the rate dialog only when the first app-manage entry has a show_rate flag with
        // value 1 and the stored isRated int is still 0; each null or empty step simply skips it.
        if (PrivateDiaryAppConstant.appManageModelArrayList != null) {
            if (PrivateDiaryAppConstant.appManageModelArrayList.size() > 0) {
                if (PrivateDiaryAppConstant.appManageModelArrayList.get(0).getFlags() != null) {
                    if (PrivateDiaryAppConstant.appManageModelArrayList.get(0).getFlags().getShow_rate() != null) {
                        if (PrivateDiaryAppConstant.appManageModelArrayList.get(0).getFlags().getShow_rate().getValue() == 1 && viraniPrefUtils.getInt("isRated", 0) == 0) {
                            rateDialog();
                        }
                    }
                }
            }
        }


        notedate.setText(date);
        noteday.setText(day);
        notemonth.setText(month);
        noteyear.setText(year);
        currenttime.setText(current_time);
        // A stored size of 0 means the layout sizes are kept; any other value is applied to every
        // header and text view, in sp.
        int textsize = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_fontsize", 0);
        if (textsize != 0) {
            notedate.setTextSize(textsize);
            noteday.setTextSize(textsize);
            notemonth.setTextSize(textsize);
            noteyear.setTextSize(textsize);
            currenttime.setTextSize(textsize);
            editnotetitle.setTextSize(textsize);
            editnotestory.setTextSize(textsize);
            editnotestorylined.setTextSize(textsize);
            textmood.setTextSize(textsize);
        }


        // Save path: clear the pause-audio flag, copy every attached image into the app folder,
        // then validate and write the note; the copy runs before Savedata and so happens even when
        // validation later rejects the note.
        savenote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Log.e(TAG, "onClick: " + mood);
                fontreltivelay.setVisibility(View.GONE);

                // copy the images again from the first one on every save
                savecounttmp = 0;
                if (Imagearraylist != null) {
                    if (Imagearraylist.size() > 0) {
                        // Extension from the last dot, for example ".jpg" for "/pics/a.jpg"; a
                        // path with no dot makes lastIndexOf return -1 and substring throw.
                        String ext = Imagearraylist.get(savecounttmp).substring((Imagearraylist.get(savecounttmp).lastIndexOf(".")));
                        savefiletemp(Imagearraylist.get(savecounttmp), ext);


                    }
                }
                Savedata();


            }
        });
        // Writes a favourite record at once from the current editor state, then swaps the add icon
        // for the remove icon.
        addfavrouites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isfav = true;
                Favdata();
                addfavrouites.setVisibility(View.GONE);
                removefavrouites.setVisibility(View.VISIBLE);
            }
        });
        // The icons swap and isfav turns false before the confirm dialog; the favourite record
        // itself is only deleted if the dialog's clear button is pressed.
        removefavrouites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current title is the key used to find the favourite to remove.
                String removeid = editnotetitle.getText().toString();
                isfav = false;
                addfavrouites.setVisibility(View.VISIBLE);
                removefavrouites.setVisibility(View.GONE);

                dialog(removeid);
            }
        });
        // getAllFont returns null for an empty or unreadable folder, and the ArrayList copy
        // constructor needs a non-null collection.
        fontName = new ArrayList<>(getAllFont("font"));
        font = new ArrayList<>();
        // Every toolbar action except the font button hides the font strip first.
        rel_vicetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.GONE);
                listen();

            }
        });
        rel_colordiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.GONE);
                startColorPickerDialog();


            }
        });
        rel_emojiset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.GONE);
                createAndShowDialog();


            }
        });

        // Builds the font strip once; the font button only makes it visible.
        FontStyle();

        rel_textsyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.VISIBLE);


            }
        });

        // Without storage permission the request is made with code 1 and
        // onRequestPermissionsResult continues the flow; with it, the tag is set and the
        // full-screen ad helper is called.
        rel_addimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.GONE);

                if (!hasPermissions(PrivateDiaryDiaryEditorScreen.this, PERMISSIONS)) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);

                    ActivityCompat.requestPermissions(PrivateDiaryDiaryEditorScreen.this, PERMISSIONS, 1);

                } else {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                    // Tag text matches the EditDiaryAddimage part of the action the receiver
                    // listens for.
                    PrivateDiaryAppConstant.IdentifyActivity = "EditDiaryAddimage";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryEditorScreen.this);

                }

            }
        });
        // Same pattern as the image button, using the audio permission set and request code 11.
        rel_addaudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontreltivelay.setVisibility(View.GONE);
                if (!hasPermissions(PrivateDiaryDiaryEditorScreen.this, PERMISSIONS_audio)) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);

                    ActivityCompat.requestPermissions(PrivateDiaryDiaryEditorScreen.this, PERMISSIONS_audio, 11);

                } else {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                    PrivateDiaryAppConstant.IdentifyActivity = "EditDiaryAddaudio";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryEditorScreen.this);
                }


            }
        });


    }

    /**
     * Returns true below Android M, or when context or permissions is null, since the loop is
     * skipped; otherwise false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the first grant result is checked, so for the image request code 1 a granted write
     * permission is enough to continue even if a later entry was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                    PrivateDiaryAppConstant.IdentifyActivity = "EditDiaryAddimage";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryEditorScreen.this);

                } else {

                    Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Permission is required for acessing Images," +
                            "please allow permission .", Toast.LENGTH_LONG).show();
                }
                break;
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);
                    PrivateDiaryAppConstant.IdentifyActivity = "EditDiaryAddaudio";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryEditorScreen.this);
                } else {

                    Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Permission is required to Record audio ," +
                            "please allow permission .", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    /**
     * Stops the shared player only if it is playing, then returns to the main screen with
     * notshowaddialog false and no transition animation.
     */
    @Override
    public void onBackPressed() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.reset();

            }
        }
        Log.e(TAG, "onBackPressed:clickeddd");
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);

        Intent intent = new Intent(PrivateDiaryDiaryEditorScreen.this, PrivateDiaryMainScreen.class);
        intent.putExtra("notshowaddialog", false);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);

    }

    /**
     * Marks that the screen left the foreground; onResume uses this with isonpause_audio to decide
     * on locking.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause", true);

    }

    /**
     * Four cases: paused and audio flag true means the app came back from outside, so the lock
     * screen may open; paused and flag false means an internal screen was visited, so the flag is
     * re-armed; not paused (first resume) re-arms both flags.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boolean isOnPause = new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).get_BOOLEAN("isonpause", false);
        boolean isOnPauseaudio = new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).get_BOOLEAN("isonpause_audio", false);

        if (isOnPause) {
            if (isOnPauseaudio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause", false);

            } else {
                Log.e(TAG, "onResume: alexmorgan");

                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause", false);
            Log.e(TAG, "onResume: alex");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One call removes all three registrations made in onCreate, since unregisterReceiver
        // drops every filter registered for that receiver.
        unregisterReceiver(broadcastReceiver);
        // Stops the self-reposting timer task so it no longer runs after the screen is gone.
        mHandler.removeCallbacks(mUpdateTimeTask);
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause", false);

    }

    /**
     * Does anything only when appFirstFlag is set. The PIN lock wins over the pattern lock when
     * both flags are on. With neither flag, the editor stays open. Opening a lock screen finishes
     * this editor, so unsaved text on screen is lost.
     */
    private void startApp() {
        prefUtils = new PrefUtils(this);
        if (prefUtils.getBoolean("appFirstFlag", false)) {

            if (prefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();
            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();
            }

        }
    }

    /**
     * Asks before deleting the favourite record whose title equals removeid; only the clear and
     * cancel buttons close it.
     */
    public void dialog(String removeid) {
        final Dialog dialog = new Dialog(this);
        // Transparent window background so only the dialog layout's own shape is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removefav);

        dialog.setCancelable(false);
        RelativeLayout img_clear = dialog.findViewById(R.id.img_clear);
        RelativeLayout img_cancle = dialog.findViewById(R.id.img_cancle);

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Transaction begins before the lookup so the delete below runs inside it.
                realm.beginTransaction();

                Favdata removeddata = realm.where(Favdata.class).equalTo("notetitle", removeid).findFirst();
                Log.e("", "removeid: " + removeddata);
                if (removeddata != null) {
                    // Deletes every favourite sharing the found record's id, which also covers
                    // that record itself.
                    RealmResults<Favdata> favremovedata = realm.where(Favdata.class).equalTo("id", removeddata.getId()).findAll();
                    Log.e("", "removeresult:" + favremovedata);
                    favremovedata.deleteAllFromRealm();
                    realm.commitTransaction();
                    realm.refresh();
                    Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Remove From favourite...", Toast.LENGTH_SHORT).show();
                } else {
                    // Cancelling closes the open transaction when no favourite has this title, so
                    // no toast appears.
                    realm.cancelTransaction();
                }

            }
        });

        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Validates and writes the note: the three attachment lists go to SharedPreferences as JSON
     * and come back as Realm lists, and an empty title or empty story shows a toast and writes
     * nothing to Realm.
     */
    public void Savedata() {
        Gson gson = new Gson();
        // For example, an image list with one path "/a/1.jpg" becomes the JSON array ["/a/1.jpg"]
        // and is read back below as a one-element RealmList.
        String json = gson.toJson(Audionamelist);
        editor.putString("audioarrayname", json);
        editor.apply();
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(Audiopathlist);
        editor.putString("audioarraypath", json2);
        editor.apply();
        Gson gson3 = new Gson();
        String json3 = gson3.toJson(Imagearraylist);
        editor.putString("imagearray", json3);
        editor.apply();

        if (editlines_set) {
            notestory = editnotestorylined.getText().toString();
        } else {
            notestory = editnotestory.getText().toString();
        }


        String title = editnotetitle.getText().toString();
        Log.e(TAG, "Savedataxsds: " + title);
        // Only an exactly empty title is rejected; a title of spaces passes.
        if (title.equals("")) {

            Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Please add Diary Title... ", Toast.LENGTH_SHORT).show();
        } else if (notestory.equals("")) {

            Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Blank Diary Can not save", Toast.LENGTH_SHORT).show();
        } else {
            // Both audio keys are read through getArrayListAudiopath; the values are never null
            // here because all three keys were written just above.
            RealmList<String> audiopaths = getArrayListAudiopath("audioarraypath");
            RealmList<String> audionames = getArrayListAudiopath("audioarrayname");
            RealmList<String> images = getArrayListImage("imagearray");
            Log.e(TAG, "Savedatatemp: " + images.size());
            Log.e(TAG, "Savedatatemp: " + audiopaths.size());
            Log.e(TAG, "Savedatatemp: " + audionames.size());

            realm.beginTransaction();
            // The title is the match key: saving a note titled "Trip" when a "Trip" note already
            // exists overwrites that record's fields, including its date, instead of creating a
            // second one.
            relmdata = realm.where(NotesDatabase.class).equalTo("notetitle", title).findFirst();
            // RefreshData runs here inside the open transaction, reading the managed object before
            // commit.
            if (relmdata != null) {
                relmdata.setNotetitle(title);
                relmdata.setDate(date);
                relmdata.setDay(day);
                relmdata.setMonth(month);
                relmdata.setYear(year);
                relmdata.setCreatedtime(current_time);
                relmdata.setNotemood(mood);
                relmdata.setNotestory(notestory);
                relmdata.setNotecolor(mCurrentColor);
                relmdata.setTypeface(fontpath);
                relmdata.setImagearraylist(images);
                relmdata.setAudiopatharraylist(audiopaths);
                relmdata.setAudionamelist(audionames);
                relmdata.setIsfavourite(isfav);
                relmdata.setFulldate(fulldate);
                relmdata.setNoteemoji(emojiposition);
                ReverseNoteslist.add(relmdata);
                RefreshData(ReverseNoteslist);

            } else {
                // A new note's primary key is the current time in milliseconds.
                relmdata = realm.createObject(NotesDatabase.class, System.currentTimeMillis());

                relmdata.setNotetitle(title);
                relmdata.setDate(date);
                relmdata.setDay(day);
                relmdata.setMonth(month);
                relmdata.setYear(year);
                relmdata.setCreatedtime(current_time);
                relmdata.setNotemood(mood);
                relmdata.setNotestory(notestory);
                relmdata.setNotecolor(mCurrentColor);
                relmdata.setTypeface(fontpath);
                relmdata.setImagearraylist(images);
                relmdata.setAudiopatharraylist(audiopaths);
                relmdata.setAudionamelist(audionames);
                relmdata.setIsfavourite(isfav);
                relmdata.setFulldate(fulldate);
                relmdata.setNoteemoji(emojiposition);
                ReverseNoteslist.add(relmdata);
                RefreshData(ReverseNoteslist);


            }
            realm.commitTransaction();

            // Tag text matches the EditDiarysavedata part of the action whose receiver branch
            // opens the main screen and finishes this one.
            PrivateDiaryAppConstant.IdentifyActivity = "EditDiarysavedata";
            PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryEditorScreen.this);


        }


    }

    /**
     * Copies a Realm list element by element into a plain ArrayList; an empty input gives an empty
     * list.
     */
    public ArrayList<String> ConvertinData(RealmList<String> imagedata) {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < imagedata.size(); i++) {
            data.add(imagedata.get(i));
        }
        Log.e(TAG, "ConvertinData: " + data.size());
        return data;
    }

    /**
     * Converts each note in the list into a ConvertData, groups all converted entries under this
     * editor's fulldate, appends that group to the shared date-wise list and stores the whole list
     * as JSON.
     */
    public void RefreshData(ArrayList<NotesDatabase> reverseNoteslist) {


        for (int i = 0; i < reverseNoteslist.size(); i++) {
            ConvertData con = new ConvertData();
            con.setDate(reverseNoteslist.get(i).getDate());
            con.setDay(reverseNoteslist.get(i).getDay());
            con.setNotetitle(reverseNoteslist.get(i).getNotetitle());
            con.setDate(reverseNoteslist.get(i).getDate());
            con.setDay(reverseNoteslist.get(i).getDay());
            con.setMonth(reverseNoteslist.get(i).getMonth());
            con.setYear(reverseNoteslist.get(i).getYear());
            con.setCreatedtime(reverseNoteslist.get(i).getCreatedtime());
            con.setNotemood(reverseNoteslist.get(i).getNotemood());
            con.setNotestory(reverseNoteslist.get(i).getNotestory());
            con.setNotecolor(reverseNoteslist.get(i).getNotecolor());
            con.setTypeface(reverseNoteslist.get(i).getTypeface());
            // Each entry gets this editor's current image and audio lists, not lists read back
            // from the stored note.
            con.setImagearraylist(Imagearraylist);
            con.setAudionamelist(Audionamelist);
            con.setAudiopatharraylist(Audiopathlist);
            con.setIsfavourite(reverseNoteslist.get(i).getIsfavourite());
            con.setFulldate(reverseNoteslist.get(i).getFulldate());
            con.setNoteemoji(reverseNoteslist.get(i).getNoteemoji());
            temprelamconvertdata.add(con);


        }

        temparray = DateWise(fulldate, temprelamconvertdata);
        // The shared list lives on PrivateDiaryConstant; it is created on first use and otherwise
        // appended to.
        if (PrivateDiaryConstant.DatewiseMainarry == null) {

            PrivateDiaryConstant.DatewiseMainarry = new ArrayList<>();
            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        } else {


            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        }
        // The full shared list, not just the new group, is written under constantdatewise,
        // replacing the previous JSON.
        Gson gson3 = new Gson();
        String json3 = gson3.toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise", json3);
        editor.apply();


    }

    /**
     * Wraps the given entries in a single DateWise group for creinoDate and returns a one-element
     * list.
     */
    public static ArrayList<DateWise> DateWise(String creatinoDate, ArrayList<ConvertData> convertData) {

        ArrayList<DateWise> array = new ArrayList<>();

        DateWise daterefresh = new DateWise();
        daterefresh.setFulldate(creatinoDate);
        daterefresh.setConvertData(convertData);
        array.add(daterefresh);


        return array;
    }

    /**
     * Copies Imagearraylist[savecounttmp] into the SecretDiaryLock folder under the app's files
     * directory, then calls itself for the next index, so one call from index 0 walks the whole
     * list with recursion depth equal to its size.
     */
    public void savefiletemp(String sourcefile, String ext) {

        File source = new File(sourcefile);
        File f = GetFileDir(getApplicationContext());
        File dir = new File(f.getPath() + File.separator + "SecretDiaryLock/");
        // mkdirs also creates missing parents; its result is not checked, and a missing folder
        // makes the FileOutputStream below throw an IOException that is logged.
        if (!dir.exists()) {
            dir.mkdirs();

        }
        // The source file name is kept: "/pics/photo.jpg" becomes <files
        // dir>/SecretDiaryLock/photo.jpg, so two sources with the same name end as one file
        // holding the later copy.
        String outPutFile = dir.getPath() + "/" + source.getName();
        Log.e(TAG, "savefile: " + outPutFile);
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(sourcefile));
            // false opens the target for overwrite, so repeat saves replace earlier copies instead
            // of appending.
            bos = new BufferedOutputStream(new FileOutputStream(outPutFile, false));
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "savefile1:2 ");
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "savefile1:3 ");
            }
        }
        // move on to the next image, also when this copy failed
        savecounttmp = savecounttmp + 1;

        // Stops once the index reaches the list size; with three images the calls run for indices
        // 0, 1 and 2.
        if (savecounttmp < Imagearraylist.size()) {
            Log.e(TAG, "savefile" + savecounttmp);
            String ext2 = Imagearraylist.get(savecounttmp).substring((Imagearraylist.get(savecounttmp).lastIndexOf(".")));
            savefiletemp(Imagearraylist.get(savecounttmp), ext2);
        }
    }

    /**
     * Uses the app's external files directory while external storage is mounted, otherwise
     * internal app storage.
     */
    public static File GetFileDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalFilesDir(null);
        }
        return context.getFilesDir();
    }


    /**
     * Writes or updates a favourite record from the current editor state; unlike Savedata only the
     * title is required, and no shared-list refresh or ad call follows.
     */
    public void Favdata() {
        Gson gson = new Gson();
        String json = gson.toJson(Audionamelist);
        editor.putString("audioarrayname", json);
        editor.apply();
        Gson gson2 = new Gson();
        String json2 = gson2.toJson(Audiopathlist);
        editor.putString("audioarraypath", json2);
        editor.apply();
        Gson gson3 = new Gson();
        String json3 = gson3.toJson(Imagearraylist);
        editor.putString("imagearray", json3);
        editor.apply();

        if (editlines_set) {
            notestory = editnotestorylined.getText().toString();
        } else {
            notestory = editnotestory.getText().toString();
        }

        String title = editnotetitle.getText().toString();
        if (title.equals("")) {

            Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "Please add Diary Title... ", Toast.LENGTH_SHORT).show();
        } else {
            RealmList<String> audiopaths = getArrayListAudiopath("audioarraypath");
            RealmList<String> audionames = getArrayListAudiopath("audioarrayname");
            RealmList<String> images = getArrayListImage("imagearray");
            Log.e(TAG, "Savedatatemp: " + images.size());
            Log.e(TAG, "Savedatatemp: " + audiopaths.size());
            Log.e(TAG, "Savedatatemp: " + audionames.size());

            realm.beginTransaction();
            // As with notes, the title is the key: an existing favourite with this title is
            // overwritten.
            favdata = realm.where(Favdata.class).equalTo("notetitle", title).findFirst();
            if (favdata != null) {
                favdata.setNotetitle(title);
                favdata.setDate(date);
                favdata.setDay(day);
                favdata.setMonth(month);
                favdata.setYear(year);
                favdata.setCreatedtime(current_time);
                favdata.setNotemood(mood);
                favdata.setNotestory(notestory);
                favdata.setNotecolor(mCurrentColor);
                favdata.setTypeface(fontpath);
                favdata.setImagearraylist(images);
                favdata.setAudiopatharraylist(audiopaths);
                favdata.setAudionamelist(audionames);
                favdata.setIsfavourite(isfav);
                favdata.setFulldate(fulldate);
                favdata.setNoteemoji(emojiposition);
            } else {
                // A new favourite's primary key is the current time in milliseconds.
                favdata = realm.createObject(Favdata.class, System.currentTimeMillis());

                favdata.setNotetitle(title);
                favdata.setDate(date);
                favdata.setDay(day);
                favdata.setMonth(month);
                favdata.setYear(year);
                favdata.setCreatedtime(current_time);
                favdata.setNotemood(mood);
                favdata.setNotestory(notestory);
                favdata.setNotecolor(mCurrentColor);
                favdata.setTypeface(fontpath);
                favdata.setImagearraylist(images);
                favdata.setAudiopatharraylist(audiopaths);
                favdata.setAudionamelist(audionames);
                favdata.setIsfavourite(isfav);
                favdata.setFulldate(fulldate);
                favdata.setNoteemoji(emojiposition);
            }
            realm.commitTransaction();

            Toast.makeText(PrivateDiaryDiaryEditorScreen.this, "added to favourite...", Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Reads a JSON string list from the store and lets Gson build an unmanaged RealmList; a
     * missing key gives null.
     */
    public RealmList<String> getArrayListImage(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Same conversion as getArrayListImage; used for both the audio path key and the audio name
     * key.
     */
    public RealmList<String> getArrayListAudiopath(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Reads the stored date-wise groups; returns null when the key was never written.
     */
    public ArrayList<DateWise> getArrayList(String userid) {
        Gson gson = new Gson();
        String json = prefs.getString(userid, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Lists file names directly inside the given assets folder; an empty folder or an IOException
     * gives null, otherwise one name per entry in listing order.
     */
    public ArrayList<String> getAllFont(String root) {
        AssetManager am = getAssets();
        String fileList[];
        ArrayList<String> fonts = null;
        try {
            fileList = am.list(root);
            if (fileList.length == 0)
                return null;
            else {
                fonts = new ArrayList<String>();
                for (int i = 0; i < fileList.length; i++) {
                    fonts.add(fileList[i]);
                }
            }
        } catch (IOException e) {
            Log.e("tag", "I/O Exception", e);
        }
        return fonts;
    }

    /**
     * Only the ok button applies a colour: it is stored in mCurrentColor and painted on the diary
     * body and both header layers; moving the wheel and cancel change nothing.
     */
    private void startColorPickerDialog() {

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(currentBackgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        mCurrentColor = selectedColor;

                        lineardiary.setBackgroundColor(selectedColor);

                        rel_diary_headerback.setBackgroundColor(selectedColor);
                        rel_diary_header.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Wires the horizontal font strip; a pick applies the typeface to the nine date, header and
     * text views and remembers its asset path for saving.
     */
    public void FontStyle() {


        final RecyclerView recyclerView = findViewById(R.id.recycler_fontstyle);
        final PrivateDiaryFontStyleAdapter fontStyleAdapter = new PrivateDiaryFontStyleAdapter(PrivateDiaryDiaryEditorScreen.this, fontName, font);
        // One span with horizontal orientation lays the fonts out as a single scrolling row.
        recyclerView.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fontStyleAdapter);
        fontStyleAdapter.setItemClickCallback(new SingletextCallback() {

            @Override
            public void onSingleCallback(View view, int position, Typeface typefacefinal, String fontpath) {


                // The callback parameters share the field names, so the fields are assigned
                // through the outer instance.
                PrivateDiaryDiaryEditorScreen.this.typefacefinal = typefacefinal;
                PrivateDiaryDiaryEditorScreen.this.fontpath = fontpath;
                notedate.setTypeface(typefacefinal);
                noteyear.setTypeface(typefacefinal);
                notemonth.setTypeface(typefacefinal);
                noteday.setTypeface(typefacefinal);
                editnotetitle.setTypeface(typefacefinal);
                editnotestory.setTypeface(typefacefinal);
                editnotestorylined.setTypeface(typefacefinal);
                textmood.setTypeface(typefacefinal);
                currenttime.setTypeface(typefacefinal);


            }
        });
    }

    /**
     * Opens a non-cancellable record dialog with a recorder already configured for a new file;
     * recording starts on the mic tap, cancel discards the session, done adds the file to the
     * audio lists and rebuilds the audio list.
     */
    public void Recordaudio() {
        final Dialog dialog = new Dialog(PrivateDiaryDiaryEditorScreen.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.recordaudio);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView audiorecord = dialog.findViewById(R.id.audiorecord);
        RelativeLayout done = dialog.findViewById(R.id.btn_done);
        RelativeLayout cancle = dialog.findViewById(R.id.btn_cancle);
        // Recordings go to an AudioRecordedTemp folder at the root of external storage, not under
        // the app files directory.
        String filepathtemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecordedTemp";
        File dir = new File(filepathtemp);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "Audio_";
        // Name is "Audio_" plus an eight-digit date, underscore and six-digit time in the default
        // locale, plus ".3gp"; two recordings within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        fileName = fileName.concat(timeStamp);
        fileName = fileName.concat(".3gp");

        outputFile = filepathtemp + "/" + fileName;
        Log.e(TAG, "Recordaudio: " + outputFile);


        // Source, format, encoder and output file are set in that order before prepare, as
        // MediaRecorder requires; AAC audio is written into a 3GPP container.
        myAudioRecorder = new MediaRecorder();

        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        myAudioRecorder.setOutputFile(outputFile);


        // Failures in prepare or start are caught and ignored.
        audiorecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    myAudioRecorder.prepare();
                    myAudioRecorder.start();
                } catch (IllegalStateException | IOException e) {

                }
                // Disabling the button after the first tap keeps the recorder from being prepared
                // and started twice in one dialog.
                audiorecord.setEnabled(false);
                Toast.makeText(getApplicationContext(), "Recording started", Toast.LENGTH_LONG).show();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees the recorder; stop throws when nothing was recorded.
                try {
                    myAudioRecorder.stop();
                } catch (RuntimeException e) {
                }
                myAudioRecorder.release();
                dialog.dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees the recorder; stop throws when nothing was recorded.
                try {
                    myAudioRecorder.stop();
                } catch (RuntimeException e) {
                }
                myAudioRecorder.release();
                // The file is added by path and name whether or not recording actually ran.
                File file = new File(outputFile);
                Audionamelist.add(file.getName());
                Audiopathlist.add(outputFile);
                card_audios.setVisibility(View.VISIBLE);
                final PrivateDiaryAudioListAdapter audioListAdapter = new PrivateDiaryAudioListAdapter(PrivateDiaryDiaryEditorScreen.this, Audionamelist, Audiopathlist);
                recyler_audio_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.VERTICAL, false));
                recyler_audio_note.setItemAnimator(new DefaultItemAnimator());
                recyler_audio_note.setAdapter(audioListAdapter);
                audioListAdapter.setItemClickCallback(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {
                        // Here size is the tapped row's index; removing it from both lists keeps
                        // names and paths aligned, and the card hides when either list is empty.
                        Audionamelist.remove(size);
                        Audiopathlist.remove(size);
                        audioListAdapter.notifyDataSetChanged();
                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Audiopathlist.size());
                        if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                            card_audios.setVisibility(View.GONE);
                        }
                    }
                });

                audioListAdapter.setItemClickCallback2(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {

                            // Marks that nothing is loaded yet before the preview dialog starts
                            // playing the tapped clip.
                            isfirst = true;
                            createAndShowDialog(PrivateDiaryDiaryEditorScreen.this,path,name);


                    }
                });


                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * Clears the pause-audio flag before launching the recognizer so returning from it does not
     * open the lock screen; the result arrives under request code 100.
     */
    public void listen() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryEditorScreen.this).save_BOOLEAN("isonpause_audio", false);

        Intent voiceSearchIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");
        try {
            startActivityForResult(voiceSearchIntent, 100);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), "Your device doesn't support Speech Recognition", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Full-screen emoji chooser; a tap immediately updates mood and header emoji, and both buttons
     * only dismiss, so a choice made before closing is kept.
     */
    public void createAndShowDialog() {
        dialog = new Dialog(this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.dialog_emoji);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(layoutParams);
        LinearLayout adsLayout = dialog.findViewById(R.id.adsLayout);
        RecyclerView recycleremoji = dialog.findViewById(R.id.recycleremoji);
        final PrivateDiaryEmojiAdapter emojiAdapter = new PrivateDiaryEmojiAdapter(PrivateDiaryDiaryEditorScreen.this, Utils.emojis,Utils.emojimood);
        recycleremoji.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.VERTICAL, false));
        recycleremoji.setItemAnimator(new DefaultItemAnimator());
        recycleremoji.setAdapter(emojiAdapter);
        emojiAdapter.setItemClickCallback(new SingleCallback() {

            @Override
            public void onSingleCallback(View view, String path, String name, int size) {

                // Utils.emojimood and Utils.emojis are read at the same tapped index, so the mood
                // label and the emoji image always come from one row.
                mood = Utils.emojimood[size];
                emojiposition = Utils.emojis[size];
                textmood.setText(mood);
                emoji.setImageResource(emojiposition);
            }
        });



        ImageView imgpreview = dialog.findViewById(R.id.btnBack);
        ImageView done = dialog.findViewById(R.id.doneemoji);
       dialog.setCanceledOnTouchOutside(false);

        imgpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();


    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Painted image result: only RESULT_OK adds the path from the paintpath extra, then the
        // whole image list is rebuilt with a new adapter.
        if (requestCode == paintresultcode) {

            if (resultCode == Activity.RESULT_OK) {
                imagepath = data.getStringExtra("paintpath");
                Imagearraylist.add(imagepath);
                card_images.setVisibility(View.VISIBLE);
                final PrivateDiaryImagePaintAdapter imageadapter = new PrivateDiaryImagePaintAdapter(PrivateDiaryDiaryEditorScreen.this, Imagearraylist);
                recyler_images_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.HORIZONTAL, false));
                recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                recyler_images_note.setAdapter(imageadapter);

                imageadapter.setItemClickCallback(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {
                        // Removes the tapped index; the card hides when the last image is removed.
                        Imagearraylist.remove(size);
                        imageadapter.notifyDataSetChanged();
                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                        if (Imagearraylist.size() == 0) {
                            card_images.setVisibility(View.GONE);
                        }
                    }
                });


                imageadapter.setItemClickCallback2(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {

                        createAndShowImageDialog(PrivateDiaryDiaryEditorScreen.this,path);

                    }
                });

            }
        }


        else if (requestCode == 2000 && resultCode == Activity.RESULT_OK && data != null) {


            // The album screen can also return a painted image, flagged by paintresult; otherwise
            // its images extra holds the picked list.
            if (data.getBooleanExtra("paintresult",false) ){
                imagepath = data.getStringExtra("paintpath");
                Imagearraylist.add(imagepath);
                card_images.setVisibility(View.VISIBLE);
                final PrivateDiaryImagePaintAdapter imageadapter = new PrivateDiaryImagePaintAdapter(PrivateDiaryDiaryEditorScreen.this, Imagearraylist);
                recyler_images_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.HORIZONTAL, false));
                recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                recyler_images_note.setAdapter(imageadapter);

                imageadapter.setItemClickCallback(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {
                        Imagearraylist.remove(size);
                        imageadapter.notifyDataSetChanged();
                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                        if (Imagearraylist.size() == 0) {
                            card_images.setVisibility(View.GONE);
                        }
                    }
                });


                imageadapter.setItemClickCallback2(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {

                        createAndShowImageDialog(PrivateDiaryDiaryEditorScreen.this,path);

                    }
                });

            } else {

                // Each picked Image contributes only its path, appended after the existing entries
                // in pick order.
                images = data.getParcelableArrayListExtra("images");
                for (int i = 0, l = images.size(); i < l; i++) {
                    imagepath = images.get(i).path;
                    Imagearraylist.add(images.get(i).path);
                    Log.e(TAG, "onActivityResultimagegalleryuri: " + imageUri);
                }
                card_images.setVisibility(View.VISIBLE);
                // A new adapter over the full list replaces the previous one, so older attachments
                // keep showing alongside the new ones.
                final PrivateDiaryImagePaintAdapter imageadapter = new PrivateDiaryImagePaintAdapter(PrivateDiaryDiaryEditorScreen.this, Imagearraylist);
                recyler_images_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.HORIZONTAL, false));
                recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                recyler_images_note.setAdapter(imageadapter);

                imageadapter.setItemClickCallback(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {
                        Imagearraylist.remove(size);
                        imageadapter.notifyDataSetChanged();
                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                        if (Imagearraylist.size() == 0) {
                            card_images.setVisibility(View.GONE);
                        }
                    }
                });


                imageadapter.setItemClickCallback2(new SingleCallback() {

                    @Override
                    public void onSingleCallback(View view, String path, String name, int size) {

                        createAndShowImageDialog(PrivateDiaryDiaryEditorScreen.this,path);

                    }
                });


            }


        }



        // Speech results are checked separately from the image branches, so they apply whatever
        // happened above.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            StringBuilder sb = new StringBuilder();
            // Only the first candidate is used, which the recognizer lists as the most likely
            // match.
            sb.append(speech.get(0));

            Log.e("data1", sb.toString());


            voicetext = sb.toString();
            if (editlines_set) {
                // The text is appended after a space to the visible editor: "Hello" plus "world"
                // gives "Hello world", and an empty story gives " world".
                String text = editnotestorylined.getText().toString() + " " + voicetext;
                editnotestorylined.setText(text);
            } else {
                String text = editnotestory.getText().toString() + " " + voicetext;
                editnotestory.setText(text);
            }


        }


        // A picked clip appends its name and path to the parallel lists and the audio list is
        // rebuilt with a new adapter.
        if (requestCode == pickaudiocode && resultCode == Activity.RESULT_OK && data != null) {
            String returnaudiopath = data.getStringExtra("audiopath");
            String returnaudioname = data.getStringExtra("audioname");
            Log.e(TAG, "onActivityResult_au: " + returnaudiopath);
            Log.e(TAG, "onActivityResult_au: " + returnaudioname);
            Audionamelist.add(returnaudioname);
            Audiopathlist.add(returnaudiopath);
            card_audios.setVisibility(View.VISIBLE);
            final PrivateDiaryAudioListAdapter audioadapter = new PrivateDiaryAudioListAdapter(PrivateDiaryDiaryEditorScreen.this, Audionamelist, Audiopathlist);
            recyler_audio_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryEditorScreen.this, 1, GridLayoutManager.VERTICAL, false));
            recyler_audio_note.setItemAnimator(new DefaultItemAnimator());
            recyler_audio_note.setAdapter(audioadapter);

            audioadapter.setItemClickCallback(new SingleCallback() {

                @Override
                public void onSingleCallback(View view, String path, String name, int size) {
                    // Same index removal on both lists as in the recording flow, keeping them
                    // aligned.
                    Audionamelist.remove(size);
                    Audiopathlist.remove(size);
                    audioadapter.notifyDataSetChanged();
                    Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Audiopathlist.size());
                    if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                        card_audios.setVisibility(View.GONE);
                    }
                }
            });

            audioadapter.setItemClickCallback2(new SingleCallback() {

                @Override
                public void onSingleCallback(View view, String path, String name, int size) {

                        isfirst = true;
                        createAndShowDialog(PrivateDiaryDiaryEditorScreen.this,path,name);


                }
            });


        }
    }


    /**
     * Full-screen, non-cancellable player for one clip; it starts playing as soon as it is built,
     * and only the back button, which stops the timer and resets the shared player, closes it.
     */
    public void createAndShowDialog(Context context,String path ,String name) {
        dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_audio);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(layoutParams);
        ImageView imgpreview = dialog.findViewById(R.id.btnBack);
        dialog.setCancelable(false);
        textaudioname = dialog.findViewById(R.id.textaudioname);
        songCurrentDurationLabel = dialog.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = dialog.findViewById(R.id.songTotalDurationLabel);
        // These label and button fields are shared with the timer task and playnewSong, so they
        // always point at the newest audio dialog.
        btnPlay = dialog.findViewById(R.id.btnPlay);

        textaudioname.setText(name);
        imgpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isfirst = true;
                // The timer is removed before reset so the task never reads a player that has been
                // reset.
                mHandler.removeCallbacks(mUpdateTimeTask);
                mediaPlayer.pause();
                mediaPlayer.reset();
                dialog.dismiss();
            }
        });
        // play button click event
        /**
         * Plays song when pressed
         * */
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isfirst stays true only when the last load threw, so a tap retries the load;
                // otherwise the tap toggles between pause and resume and swaps the button icon.
                if (isfirst) {
                    // nothing loaded yet, start the file from the beginning
                    playnewSong(path);
                } else {
                    if (mediaPlayer.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            // Changing button image to play button
                            btnPlay.setImageResource(R.drawable.ic_playvid);
                        }
                    } else {
                        // Resume song
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            // Changing button image to pause button
                            btnPlay.setImageResource(R.drawable.ic_pausevid);
                        }
                    }
                }


            }
        });
        // Listeners
        seekBar = dialog.findViewById(R.id.seekbar);
        // Playback starts while the dialog is built; seekBar and btnPlay must already be looked up
        // above because playnewSong writes to both.
        playnewSong(path);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            /**
             * When user starts moving the progress handler
             * */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // remove message Handler from updating progress bar
                mHandler.removeCallbacks(mUpdateTimeTask);
            }

            /**
             * When user stops moving the progress hanlder
             * */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The timer is stopped during the drag so it does not overwrite the thumb;
                // Utils.progressToTimer maps the released progress and the total duration in
                // milliseconds to the position given to seekTo, and the timer restarts afterwards.
                mHandler.removeCallbacks(mUpdateTimeTask);
                int totalDuration = mediaPlayer.getDuration();
                int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

                // forward or backward to certain seconds
                mediaPlayer.seekTo(currentPosition);

                // update timer progress again
                updateProgressBar();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        dialog.show();
    }

    // Function to play a song
    public void playnewSong(String path) {


        // On success the button shows pause, the bar restarts at 0 with a maximum of 100, and the
        // timer task begins.
        try {
            // setDataSource is only valid on an idle player, so reset() comes first: the shared
            // player may still hold the previous clip. Any exception is printed and leaves isfirst
            // unchanged.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Changing Button Image to pause image
            isfirst = false;
            btnPlay.setImageResource(R.drawable.ic_pausevid);
            // Max 100 matches the percentage scale the timer task writes.
            seekBar.setProgress(0);
            seekBar.setMax(100);
            // Updating progress bar
            updateProgressBar();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Update timer on seekbar
     */
    public void updateProgressBar() {
        // The first update arrives after 100 ms; each run then reschedules itself.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Full-screen preview of one image path, closed only by its back button.
     */
    public void createAndShowImageDialog(Context context,String path) {
        dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_imagepreview);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(layoutParams);
        ImageView image = dialog.findViewById(R.id.imgpreview);
        ImageView imgpreview = dialog.findViewById(R.id.btnBack);

       dialog.setCanceledOnTouchOutside(false);
        LinearLayout adsLayout = dialog.findViewById(R.id.adsLayout);

        imgpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // Glide loads the file path asynchronously into the preview view.
        Glide.with(context).load(path).into(image);

        dialog.show();
    }







}
