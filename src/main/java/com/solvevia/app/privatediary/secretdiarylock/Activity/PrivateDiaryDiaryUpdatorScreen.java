/*
 * Edits one stored diary note. onCreate finds the NotesDatabase row whose notetitle matches the
 * "titlename" extra, fills the date, mood, emoji, font, colour, story and attachment widgets from
 * it, and wires the toolbar buttons only when that row exists. Attachments are edited in plain
 * ArrayLists copied from the Realm lists; pickers, voice input and recording add to them and
 * rebuild the adapters. Saving sends those lists through JSON in SharedPreferences, replaces the
 * old row and rewrites the date-grouped JSON under "constantdatewise". Two preference flags, set
 * in onPause, onResume and before launching other screens, decide whether returning here opens the
 * pin or pattern lock.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryEmojiAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryFontStyleAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryImagePaintAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryUpdateAudioListAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryUpdateImagePaintAdapter;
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
import java.util.Date;
import java.util.Locale;

public class PrivateDiaryDiaryUpdatorScreen extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryDiaryUpdatorScreen";
    /**
     * Values copied from the loaded note and written back on save. notetitle keeps the title the
     * screen was opened with; removebefore and RefreshData use it to find the old record even
     * after the title field is edited.
     */
    String date, day, month, year, mood, notestory, notetitle, current_time;
    TextView notedate, noteday, notemonth, noteyear, textmood, currenttime;
    EditText editnotetitle;
    EditText editnotestory;
    PrivateDiaryLinedEditText editnotestorylined;
    RecyclerView recyler_audio_note, recyler_images_note;
    RelativeLayout rel_addimage, rel_addaudio, rel_vicetext, rel_textsyle, rel_colordiary, rel_emojiset, rel_diary_header,
            card_images, card_audios;
    ImageView savenote, emoji, img_play, img_pause;
    RelativeLayout fontreltivelay;
    LinearLayout lineardiary;
    Typeface typefacefinal;
    ArrayList<String> fontName;
    ArrayList<Integer> font;
    Dialog dialog;
    boolean slightly = false, winking = false, grinning = false, attitude = false, sleepy = false, tearsofjoy = false;
    private MediaRecorder myAudioRecorder;
    private String outputFile;
    /**
     * Request code checked first in onActivityResult; a RESULT_OK reply carries one image path
     * under "paintpath".
     */
    public int paintresultcode = 2;
    /**
     * Note background colour. A value of 0 means none was chosen, and onCreate then falls back to
     * the resource colours. The colour picker's ok button sets it, and it is saved as is.
     */
    int mCurrentColor;
    /**
     * Request code for PrivateDiaryPickAudioScreen. It differs from 2, 100 and 2000, so the
     * separate audio check at the end of onActivityResult cannot also match another request.
     */
    public int pickaudiocode = 10;
    Realm realm;
    NotesDatabase relmdata;
    Favdata favdata;
    /**
     * Realm-side attachment lists taken from the loaded note. They are read once and copied into
     * the ArrayLists below, which are what the screen edits and saves.
     */
    RealmList<String> audiopatharrayrelm = new RealmList<>();
    RealmList<String> audionamearrayrelm = new RealmList<>();
    RealmList<String> Imagearrayrelm = new RealmList<>();
    String voicetext, fulldate;
    private TextView  textaudioname;
    SeekBar seekbar_vid;
    ArrayList<Image> images;
    PrefUtils prefUtils;
    /**
     * Favourite flag written into both the NotesDatabase and the Favdata rows. It starts false and
     * follows the star icons once they are tapped.
     */
    boolean isupdatefav = false;
    ImageView addfavrouites, removefavrouites;
    /**
     * Handles the three app-internal "_event" actions registered in onCreate. Branches are tried
     * in order, and each getBooleanExtra defaults to true, so any intent that does not set the
     * add-image extra to false opens the image picker. Each branch clears isonpause_audio first,
     * so the lock check in onResume stays off when this screen comes back.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, true)) {

                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent2 = new Intent(PrivateDiaryDiaryUpdatorScreen.this, PrivateDiaryAlbumSelectActivity.class);
                intent2.putExtra("limit", 6);


                // Request code 2000 is answered in onActivityResult, which tells a painted image
                // apart from a batch of gallery images.
                startActivityForResult(intent2, 2000);

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, true)) {

                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent2 = new Intent(
                        PrivateDiaryDiaryUpdatorScreen.this,
                        PrivateDiaryPickAudioScreen.class);
                // The reply is handled by the last if in onActivityResult, which appends one name
                // and one path.
                startActivityForResult(intent2, pickaudiocode);

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, true)) {

                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent it = new Intent(PrivateDiaryDiaryUpdatorScreen.this, PrivateDiaryMainScreen.class);
                startActivity(it);
                // finish removes this screen from the back stack, so leaving the main screen does
                // not return to the note just saved.
                finish();
            }

        }
    };
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    ImageView btnPlay;
    /**
     * Index of the next image to copy in the savefiletemp chain; the save button resets it to 0.
     */
    int savecounttmp = 0;
    /**
     * temprelamconvertdata is never cleared, so each RefreshData call appends its conversions to
     * those from earlier saves on this screen.
     */
    ArrayList<DateWise> temparray = new ArrayList<>();
    ArrayList<ConvertData> temprelamconvertdata = new ArrayList<>();
    /**
     * Notes saved from this screen. Savedata appends the written record each time, and RefreshData
     * converts the whole list.
     */
    public ArrayList<NotesDatabase> ReverseNoteslist = new ArrayList<>();
    /**
     * Starting colour of the colour picker. Nothing in this class reassigns it, so the picker
     * always opens at opaque white.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * Working copies of the note's attachments. The two audio lists are index-aligned: entry i of
     * Audionamelist labels entry i of Audiopathlist, so every add and remove touches both at the
     * same index.
     */
    ArrayList<String> Imagearraylist = new ArrayList<>();
    ArrayList<String> Audionamelist = new ArrayList<>();
    ArrayList<String> Audiopathlist = new ArrayList<>();
    private TextView songCurrentDurationLabel;
    private TextView songTitleLabel;
    private TextView songTotalDurationLabel;

    /**
     * One player shared by every instance of this screen, because the field is static. playnewSong
     * resets it before each new source, and the audio dialog's back button resets it on close.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Handler on the thread that builds the activity. It reruns mUpdateTimeTask every 100 ms while
     * the audio dialog is open.
     */
    private Handler mHandler = new Handler();
    SeekBar seekBar;
    boolean wasPlaying = false;
    /**
     * fontpath is the file name of the chosen font inside the assets "font" folder and is stored
     * with the note; onCreate rebuilds the typeface from "font/" + fontpath.
     */
    String fontpath, imagepath;
    boolean isfav;
    /**
     * Read from settings. When true, the lined story editor is shown instead of the plain one, and
     * every read or append of the story text goes to whichever editor is visible.
     */
    boolean editlines_set;
    Uri imageUri;
    /**
     * Holds an entry of Utils.emojis, which is passed straight to setImageResource, not an index
     * into that array.
     */
    int emojiposition;
    /**
     * True until playnewSong succeeds; while it is true, the play button loads and starts the
     * current path instead of toggling pause.
     */
    boolean isfirst = true;
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";



    /**
     * Builds the screen for the note named by the "titlename" extra. When the extra is absent or
     * no row matches, only the back button and the receiver are set up, and the remaining buttons
     * get no listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_diary);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        // The same receiver is registered for three actions, each named package name + event name
        // + "_event". RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The single
        // unregisterReceiver in onDestroy removes all three registrations.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".UpdateEditDiaryAddimage" + "_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".UpdateEditDiaryAddaudio" + "_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".UpdateEditDiarysavedata" + "_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        realm = Realm.getDefaultInstance();
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryDiaryUpdatorScreen.this);
        // Private "mypref" file. It carries the JSON hand-off of attachment lists in Savedata and
        // Favata and the date-grouped list in RefreshData.
        prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        //note fontstyle create
        fontName = new ArrayList<>(getAllFont("font"));
        font = new ArrayList<>();
        savenote = findViewById(R.id.savenote);
        fontreltivelay = findViewById(R.id.fontreltivelay);
        rel_diary_header = findViewById(R.id.rel_diary_header);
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
        editlines_set = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_editlines",false);
        if (editlines_set)

        {
            editnotestory.setVisibility(View.GONE);
            editnotestorylined.setVisibility(View.VISIBLE);


        } else {

            editnotestory.setVisibility(View.VISIBLE);
            editnotestorylined.setVisibility(View.GONE);



        }


        notetitle = getIntent().getStringExtra("titlename");

        if (notetitle != null) {

            // A write transaction is opened before the lookup and held until every widget and
            // listener below is set; it closes at the commitTransaction after this block. The
            // block itself only reads the row.
            realm.beginTransaction();
            // findFirst returns the first note with this exact title, or null. Titles act as the
            // lookup key throughout this screen.
            relmdata = realm.where(NotesDatabase.class).equalTo("notetitle", notetitle).findFirst();
            if (relmdata != null) {
                date = relmdata.getDate();
                day = relmdata.getDay();
                year = relmdata.getYear();
                month = relmdata.getMonth();
                mood = relmdata.getNotemood();
                current_time = relmdata.getCreatedtime();
                notestory = relmdata.getNotestory();
                mCurrentColor = relmdata.getNotecolor();
                fontpath = relmdata.getTypeface();
                fulldate = relmdata.getFulldate();
                emojiposition = relmdata.getNoteemoji();

                // A null font leaves the layout's default typeface in place. Otherwise one
                // typeface goes on all nine text views, so the note looks the way it was saved.
                if (fontpath != null) {
                    Typeface typefaces = Typeface.createFromAsset(getAssets(), "font/" + fontpath);
                    notedate.setTypeface(typefaces);
                    noteyear.setTypeface(typefaces);
                    notemonth.setTypeface(typefaces);
                    noteday.setTypeface(typefaces);
                    editnotetitle.setTypeface(typefaces);
                    editnotestory.setTypeface(typefaces);
                    editnotestorylined.setTypeface(typefaces);
                    textmood.setTypeface(typefaces);
                    currenttime.setTypeface(typefaces);
                }
                // A Favdata row with this title marks the note as starred; this local variable is
                // separate from the favdata field. With no row, the add icon shows and isupdatefav
                // stays false. With a row, the NotesDatabase flag decides which icon shows.
                Favdata favdata = realm.where(Favdata.class).equalTo("notetitle", notetitle).findFirst();

                if (favdata==null){
                    addfavrouites.setVisibility(View.VISIBLE);
                    removefavrouites.setVisibility(View.GONE);
                }else {

                    isfav = relmdata.getIsfavourite();
                    // Saving keeps the flag as shown until the icon is tapped.
                    isupdatefav = isfav;

                    if (isfav) {
                        addfavrouites.setVisibility(View.GONE);
                        removefavrouites.setVisibility(View.VISIBLE);
                    } else {

                        addfavrouites.setVisibility(View.VISIBLE);
                        removefavrouites.setVisibility(View.GONE);
                    }
                }
                // Starring writes the current screen values into a Favdata row at once, without
                // waiting for the save button.
                addfavrouites.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isupdatefav = true;
                        addfavrouites.setVisibility(View.GONE);
                        removefavrouites.setVisibility(View.VISIBLE);
                        Favata();
                    }
                });
                // The flag and icons switch as soon as this is tapped, before the confirm dialog
                // is answered; the Favdata row is deleted only on confirm. The dialog receives the
                // title as currently typed, not the original one.
                removefavrouites.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = editnotetitle.getText().toString();
                        isupdatefav = false;
                        addfavrouites.setVisibility(View.VISIBLE);
                        removefavrouites.setVisibility(View.GONE);
                        dialog(title);

                    }
                });

                Log.e(TAG, "update: " + mCurrentColor);
                // A stored colour paints both the body and the header. With none stored, the body
                // takes the background colour and the header takes skycolor.
                if (mCurrentColor != 0) {
                    lineardiary.setBackgroundColor(mCurrentColor);

                    rel_diary_header.setBackgroundColor(mCurrentColor);
                } else {

                    lineardiary.setBackgroundColor(getResources().getColor(R.color.background));
                    rel_diary_header.setBackgroundColor(getResources().getColor(R.color.skycolor));
                }
                currenttime.setText(current_time);
                audionamearrayrelm = relmdata.getAudionamelist();
                audiopatharrayrelm = relmdata.getAudiopatharraylist();
                Imagearrayrelm = relmdata.getImagearraylist();
                notedate.setText(date);
                noteyear.setText(year);
                notemonth.setText(month);
                noteday.setText(day);
                editnotetitle.setText(notetitle);
                // Both editors receive the story, so whichever one the setting shows starts with
                // the same text.
                editnotestory.setText(notestory);
                editnotestorylined.setText(notestory);
                textmood.setText(mood);


                // Text size in sp from settings, default 15, applied to the same nine views that
                // take the font.
                int value = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_fontsize", 15);
                notedate.setTextSize(value);
                noteday.setTextSize(value);
                notemonth.setTextSize(value);
                noteyear.setTextSize(value);
                currenttime.setTextSize(value);
                editnotetitle.setTextSize(value);
                editnotestory.setTextSize(value);
                editnotestorylined.setTextSize(value);
                textmood.setTextSize(value);


                emoji.setImageResource(relmdata.getNoteemoji());
                audionamearrayrelm = relmdata.getAudionamelist();
                audiopatharrayrelm = relmdata.getAudiopatharraylist();
                Imagearrayrelm = relmdata.getImagearraylist();
                // From here on the screen edits these plain copies. The Realm lists on the stored
                // row stay as they were until Savedata replaces the row.
                Imagearraylist = ConvertinData(Imagearrayrelm);
                Audiopathlist = ConvertinData(audiopatharrayrelm);
                Audionamelist = ConvertinData(audionamearrayrelm);

                Log.e(TAG, "on_image: " + Imagearraylist.size());
                Log.e(TAG, "on_audiopath: " + Imagearraylist.size());
                Log.e(TAG, "on_audioname: " + audionamearrayrelm.size());
                if (Imagearraylist.size() == 0) {
                    card_images.setVisibility(View.GONE);
                } else {
                    card_images.setVisibility(View.VISIBLE);
                }

                // The audio card shows only when both lists have entries, because each row needs a
                // name and a path.
                if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                    card_audios.setVisibility(View.GONE);
                } else {
                    card_audios.setVisibility(View.VISIBLE);
                }
                PrivateDiaryUpdateAudioListAdapter audioadapter = new PrivateDiaryUpdateAudioListAdapter(this,
                        Audionamelist, Audiopathlist);

                recyler_audio_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
                recyler_audio_note.setItemAnimator(new DefaultItemAnimator());
                recyler_audio_note.setAdapter(audioadapter);
                // Removal deletes the same index from both lists to keep them aligned, and the
                // card hides once either list is empty.
                audioadapter.setItemClickCallback(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                        Audiopathlist.remove(position);
                        Audionamelist.remove(position);
                        audioadapter.notifyDataSetChanged();

                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Audiopathlist.size());
                        if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                            card_audios.setVisibility(View.GONE);
                        }


                    }
                }
                );

                // Opens the player dialog. Following createAndShowDialog's parameter order, the
                // adapter's second argument becomes the data source and its third argument becomes
                // the label.
                audioadapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {
                        createAndShowDialog(PrivateDiaryDiaryUpdatorScreen.this,name,path);

                    }
                });

                PrivateDiaryUpdateImagePaintAdapter imagepaintadapter = new PrivateDiaryUpdateImagePaintAdapter(this,
                        Imagearraylist);

                recyler_images_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                recyler_images_note.setAdapter(imagepaintadapter);

                // Deleting an image removes it from the working list only; the stored row changes
                // when the note is saved.
                imagepaintadapter.setItemClickCallback(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                        Imagearraylist.remove(position);
                        imagepaintadapter.notifyDataSetChanged();

                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                        if (Imagearraylist.size() == 0) {
                            card_images.setVisibility(View.GONE);
                        }


                    }
                });

                // For the adapter built here, image taps do nothing; the adapters rebuilt in
                // onActivityResult open the preview dialog instead.
                imagepaintadapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                    }
                });


                // Each toolbar action hides the font strip, except the font button, which shows
                // it.
                rel_vicetext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listen();
                        fontreltivelay.setVisibility(View.GONE);
                    }
                });



                rel_colordiary.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fontreltivelay.setVisibility(View.GONE);
                        startColorPickerDialog();
                    }
                });


                rel_emojiset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fontreltivelay.setVisibility(View.GONE);
                        createAndShowDialog();
                    }
                });

                // Clears the pause flag, so the first onResume after creation takes the branch
                // that arms the lock without showing it.
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause", false);





                // The font strip is filled once here; the text-style button below only makes it
                // visible.
                FontStyle();

                rel_textsyle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fontreltivelay.setVisibility(View.VISIBLE);
                    }
                });


                // Records which event should follow, then calls the full-screen ad helper. The
                // image picker itself is started from the broadcast receiver, not from this click.
                rel_addimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fontreltivelay.setVisibility(View.GONE);

                        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                        PrivateDiaryAppConstant.IdentifyActivity ="UpdateEditDiaryAddimage";
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryUpdatorScreen.this);


                    }
                });

                savenote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                        fontreltivelay.setVisibility(View.GONE);
                        if (Imagearraylist != null && Imagearraylist.size() > 0) {
                            // Image copying starts again at index 0 on every tap and runs through the
                            // rest of the list before Savedata stores the paths.
                            savecounttmp = 0;
                            String extension = Imagearraylist.get(savecounttmp).substring(Imagearraylist.get(savecounttmp).lastIndexOf("."));
                            savefiletemp(Imagearraylist.get(savecounttmp), extension);
                        }
                        Savedata();

                    }
                });


                // Same pattern as the add-image button: it names the audio event, and the
                // receiver's matching branch opens PrivateDiaryPickAudioScreen.
                rel_addaudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        fontreltivelay.setVisibility(View.GONE);
                        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
                        PrivateDiaryAppConstant.IdentifyActivity ="UpdateEditDiaryAddaudio";
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryUpdatorScreen.this);


                    }
                });
            }
            // Closes the transaction opened before the lookup. This line is reached whether or not
            // a note was found.
            realm.commitTransaction();
        }

    }

    /**
     * Goes to the main screen with "notshowaddialog" set to false, finishes this screen and
     * suppresses the transition animation. Nothing on the screen is saved on this path.
     */
    @Override
    public void onBackPressed() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
        Intent i=new Intent(PrivateDiaryDiaryUpdatorScreen.this,PrivateDiaryMainScreen.class);
        i.putExtra("notshowaddialog",false);
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);



    }

    /**
     * Marks that the screen left the foreground. onResume combines this flag with isonpause_audio
     * to decide on the lock.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause", true);

    }

    /**
     * Shows the lock only when both flags are true. Trace: after onCreate, isonpause is false, so
     * the first resume sets isonpause_audio true. Pressing home makes onPause set isonpause true,
     * so the next resume sees true/true and calls startApp. Opening a picker first clears
     * isonpause_audio, so returning sees true/false: there is no lock, and isonpause_audio is set
     * true again for the next time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean value = new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).get_BOOLEAN("isonpause", false);
        boolean value2 = new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).get_BOOLEAN("isonpause_audio", false);


        if (value) {
            if (value2){
                startApp();
                Log.e(TAG, "onResume: helo");
                // Both flags are cleared whether or not startApp found a lock enabled.
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);

            }else {
                Log.e(TAG, "onResume: jane");
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", true);

            }
        }
        else {
            Log.e(TAG, "onResume: janedoe");
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause", false);

        }
    }

    /**
     * Without removeCallbacks, the 100 ms progress loop would keep rescheduling itself after the
     * screen is gone. Clearing isonpause stops a later screen from seeing a stale pause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        mHandler.removeCallbacks(mUpdateTimeTask);
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause", false);

    }

    /**
     * Acts only when appFirstFlag is set. It opens the pin lock if that is enabled, otherwise the
     * pattern lock if that is enabled, and finishes this screen. With neither enabled it does
     * nothing and the screen stays; the pin lock wins when both are on.
     */
    private void startApp() {
        prefUtils = new PrefUtils(PrivateDiaryDiaryUpdatorScreen.this);
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent1 = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent1.putExtra(PrivateDiaryConstant.FINISH, true);
                intent1.putExtra("fromhome", false);
                intent1.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent1);
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent1 = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                intent1.putExtra(PrivateDiaryConstant.FINISH, true);
                intent1.putExtra("fromhome", false);
                intent1.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent1);
                finish();
            }
        }
    }
    /**
     * Confirms removal from favourites. On confirm, it finds the first Favdata row with the given
     * title and deletes every row sharing its id. With no match, the transaction is cancelled so
     * none stays open, because Realm rejects beginTransaction while another write transaction is
     * open on the same thread.
     */
    public void dialog(String url) {
        final Dialog dialog = new Dialog(PrivateDiaryDiaryUpdatorScreen.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_removefav);
        // Only the dialog's two buttons can close it; the cancel button just dismisses, leaving
        // the icons as the caller already switched them.
        dialog.setCancelable(false);
        RelativeLayout removefromfav = dialog.findViewById(R.id.img_clear);
        RelativeLayout cancle = dialog.findViewById(R.id.img_cancle);


        removefromfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                realm.beginTransaction();
                Favdata removeit = realm.where(Favdata.class).equalTo("notetitle", url).findFirst();
                Log.e("", "removeid: " + removeit);
                if (removeit != null) {
                    RealmResults<Favdata> removeresult = realm.where(Favdata.class).equalTo("id", removeit.getId()).findAll();
                    Log.e("", "removeresult:" + removeresult);
                    removeresult.deleteAllFromRealm();
                    realm.commitTransaction();
                    realm.refresh();
                    Toast.makeText(PrivateDiaryDiaryUpdatorScreen.this, "Remove from favourite...", Toast.LENGTH_SHORT).show();


                } else {
                    realm.cancelTransaction();
                }


            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Copies a RealmList element by element into a new ArrayList, so adapter edits change only the
     * copy; an empty list gives an empty copy.
     */
    public ArrayList<String> ConvertinData(RealmList<String> convertdata)
    {
        ArrayList<String>temp=new ArrayList<>();
        for (int i=0;i<convertdata.size();i++) {
            temp.add(convertdata.get(i));
        }
        Log.e(TAG, "ConvertinData: "+temp.size() );
        return temp;
    }
    /**
     * Reads the JSON stored under key and parses it into a RealmList of strings. It returns null
     * when the key was never written. Savedata and Favata write the key immediately before reading
     * it.
     */
    public RealmList<String> getArrayListImage(String key){
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Same parsing as getArrayListImage; Savedata and Favata also use it for the audio names.
     */
    public RealmList<String> getArrayListAudiopath(String key){
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<RealmList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Validates and stores the edited note. The three working lists go through JSON in "mypref"
     * and come back as RealmLists for the setters. The title and the story are each checked for
     * empty, in that order, with a toast for each. Only after both checks does it remove the old
     * row, write the new one in one transaction, rebuild the date-grouped JSON and name the save
     * event.
     */
    public void Savedata() {

        String json = new Gson().toJson(Audionamelist);
        editor.putString("audioarrayname", json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getString calls further down already see these values.
        editor.apply();

        String json1 = new Gson().toJson(Audiopathlist);
        editor.putString("audioarraypath", json1);
        editor.apply();

        String json3 = new Gson().toJson(Imagearraylist);
        editor.putString("imagearray", json3);
        editor.apply();

        String title = editnotetitle.getText().toString();

        // The story is read from whichever editor the lined-editor setting shows.
        if (editlines_set)
        {
            notestory=editnotestorylined.getText().toString();
        }
        else
        {
            notestory= editnotestory.getText().toString();
        }



        // An empty title stops here. The lists are already in preferences, but the note and the
        // date-grouped list are untouched.
        if (title.equals("")) {
            Toast.makeText(PrivateDiaryDiaryUpdatorScreen.this, "Please add Diary Title... ", Toast.LENGTH_SHORT).show();


        }  else if (notestory.equals("")) {
            Toast.makeText(PrivateDiaryDiaryUpdatorScreen.this, "Blank Diary Can not save", Toast.LENGTH_SHORT).show();

        } else {
            // removebefore deletes the record stored under the title this screen was opened with,
            // only once the title and story have passed the checks above. Because of that, saving
            // with an unchanged title always reaches the create branch below with a new id. The
            // update branch runs only when the edited title matches a different stored note.
            removebefore();


            RealmList<String> audiopath = getArrayListAudiopath("audioarraypath");
            RealmList<String> audioname = getArrayListAudiopath("audioarrayname");
            RealmList<String> image = getArrayListImage("imagearray");
            Log.e(TAG, "Savedatatemp: " + image.size());
            Log.e(TAG, "Savedatatemp: " + audiopath.size());
            Log.e(TAG, "Savedatatemp: " + audioname.size());

            realm.beginTransaction();
            relmdata = realm.where(NotesDatabase.class).equalTo("notetitle", title).findFirst();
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
                relmdata.setImagearraylist(image);
                relmdata.setAudiopatharraylist(audiopath);
                relmdata.setAudionamelist(audioname);
                relmdata.setIsfavourite(isupdatefav);
                relmdata.setFulldate(fulldate);
                relmdata.setNoteemoji(emojiposition);
                // The written row is also appended to ReverseNoteslist, so RefreshData rebuilds
                // the date-grouped entry from it while this transaction is still open.
                ReverseNoteslist.add(relmdata);

                RefreshData(ReverseNoteslist);



            } else {

                // The primary key is the current time in milliseconds, so the re-created note gets
                // a new id instead of the deleted one's.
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
                relmdata.setImagearraylist(image);
                relmdata.setAudiopatharraylist(audiopath);
                relmdata.setAudionamelist(audioname);
                relmdata.setIsfavourite(isupdatefav);
                relmdata.setFulldate(fulldate);
                relmdata.setNoteemoji(emojiposition);
                ReverseNoteslist.add(relmdata);
                RefreshData(ReverseNoteslist);

            }
            realm.commitTransaction();

            // Names the save event before calling the ad helper; the receiver's matching branch
            // opens the main screen and finishes this one.
            PrivateDiaryAppConstant.IdentifyActivity ="UpdateEditDiarysavedata";
            PrivateDiaryAds_Class.showFullscreen(PrivateDiaryDiaryUpdatorScreen.this);
        }
    }

    /**
     * Deletes the note stored under notetitle, the title this screen opened with. It matches the
     * first row by title, then deletes every row with that row's id. When nothing matches, the
     * transaction is cancelled, so the one Savedata opens next can begin.
     */
    private void removebefore() {

        realm.beginTransaction();
        NotesDatabase removeit = realm.where(NotesDatabase.class).equalTo("notetitle", notetitle).findFirst();
        Log.e("", "removeid: " + removeit);
        if (removeit != null) {
            RealmResults<NotesDatabase> removeresult = realm.where(NotesDatabase.class).equalTo("id", removeit.getId()).findAll();
            Log.e("", "removeresult:" + removeresult);
            removeresult.deleteAllFromRealm();
            realm.commitTransaction();
            realm.refresh();

        } else {
            realm.cancelTransaction();
        }
    }

    /**
     * Rebuilds the date-grouped list in "constantdatewise". It converts each note in Noteslist to
     * a ConvertData and drops stored groups whose first entry carries the original title. It then
     * saves and reloads the list, appends one DateWise holding fulldate and all accumulated
     * conversions, and saves again.
     */
    public void RefreshData(ArrayList<NotesDatabase> Noteslist) {

        //copy the saved notes into plain ConvertData objects
        for (int i = 0; i < Noteslist.size(); i++) {
            ConvertData convertdata = new ConvertData();
            convertdata.setDate(Noteslist.get(i).getDate());
            convertdata.setDay(Noteslist.get(i).getDay());
            convertdata.setNotetitle(Noteslist.get(i).getNotetitle());
            convertdata.setDate(Noteslist.get(i).getDate());
            convertdata.setDay(Noteslist.get(i).getDay());
            convertdata.setMonth(Noteslist.get(i).getMonth());
            convertdata.setYear(Noteslist.get(i).getYear());
            convertdata.setCreatedtime(Noteslist.get(i).getCreatedtime());
            convertdata.setNotemood(Noteslist.get(i).getNotemood());
            convertdata.setNotestory(Noteslist.get(i).getNotestory());
            convertdata.setNotecolor(Noteslist.get(i).getNotecolor());
            convertdata.setTypeface(Noteslist.get(i).getTypeface());
            // The attachment fields take this screen's working lists rather than the note's own
            // lists, so they reflect the lists as they are at save time.
            convertdata.setImagearraylist(Imagearraylist);
            convertdata.setAudionamelist(Audionamelist);
            convertdata.setAudiopatharraylist(Audiopathlist);
            convertdata.setIsfavourite(Noteslist.get(i).getIsfavourite());
            convertdata.setFulldate(Noteslist.get(i).getFulldate());
            convertdata.setNoteemoji(Noteslist.get(i).getNoteemoji());
            temprelamconvertdata.add(convertdata);

        }



        //this code for save datewise note or diary

        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");

        for (int i = 0; i < PrivateDiaryConstant.DatewiseMainarry.size(); i++){
            // Each stored group is identified by the title of its first ConvertData.
            String title = PrivateDiaryConstant.DatewiseMainarry.get(i).getConvertData().get(0).getNotetitle();


            // Compares against notetitle, the title at open time, so renaming a note still drops
            // its old group.
            if (notetitle.equals(title)) {
                DateWise uservalue = PrivateDiaryConstant.DatewiseMainarry.get(i);
                PrivateDiaryConstant.DatewiseMainarry.remove(uservalue);

            }
        }
        // Stores the pruned list and parses it back, so DatewiseMainarry holds the stored form
        // before the new group is added.
        String filteredJson = new Gson().toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise",filteredJson);
        editor.apply();

        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");


        temparray = DateWise(fulldate, temprelamconvertdata);

        // Gson writes a null list as the literal null and reads it back as null. In that case the
        // new group starts a fresh list.
        if (PrivateDiaryConstant.DatewiseMainarry == null) {
            PrivateDiaryConstant.DatewiseMainarry = new ArrayList<>();
            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        }
        else {
            PrivateDiaryConstant.DatewiseMainarry.addAll(temparray);
        }

        // Second write of the same key, now including the group built from fulldate.
        String savedJson = new Gson().toJson(PrivateDiaryConstant.DatewiseMainarry);
        editor.putString("constantdatewise",savedJson);
        editor.apply();
    }


    /**
     * Parses the JSON under key into a list of DateWise; returns null when the key is absent.
     */
    public ArrayList<DateWise> getArrayList(String key){
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {}.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Wraps one date and its notes in a single-element list, so callers can addAll it.
     */
    public static  ArrayList<DateWise> DateWise(String date, ArrayList<ConvertData> convertData) {
        ArrayList<DateWise> dateWisearary = new ArrayList<>();

        DateWise value = new DateWise();
        value.setFulldate(date);
        value.setConvertData(convertData);

        dateWisearary.add(value);
        return dateWisearary;
    }


    /**
     * Copies the image at path into the SecretDiaryLock folder under the directory chosen by
     * GetFileDir, keeping the source file name, then calls itself for the next index of
     * Imagearraylist. One call from the save button therefore copies every image from savecounttmp
     * onward, using one stack frame per image. A failed copy is logged, and the chain still moves
     * on.
     */
    public void savefiletemp(String path, String filename) {

        // copies the image into the app folder, then continues with the next image in the list
        File source = new File(path);

        File folder = GetFileDir(getApplicationContext());
        final File Dir_folder = new File(folder.getPath() + File.separator + "SecretDiaryLock/");
        if (!Dir_folder.exists()) {
            Dir_folder.mkdirs();
        }

        String folderPath = Dir_folder.getPath();
        String filePath1 = "/" + source.getName();
        String filePath = folderPath + filePath1;

        Log.e("PrivateDiaryDiaryUpdatorScreen", "savefile: " + filePath);


        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        try {
            in = new BufferedInputStream(new FileInputStream(path));
            // Opening with append false truncates an existing file of the same name, so saving
            // twice leaves a single copy.
            out = new BufferedOutputStream(new FileOutputStream(filePath,false));

            // Copies in 1 KB chunks. read returns -1 at the end, and only length bytes are
            // written, so the last partial chunk is not padded.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) != -1) {

                // write it
                out.write(buffer, 0, length);
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
            Log.e("PrivateDiaryDiaryUpdatorScreen", "savefile1:2 ");
        } finally {
            // Both streams are closed even after a failed copy; closing the output also flushes
            // its buffer.
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("PrivateDiaryDiaryUpdatorScreen", "savefile1:3 ");
            }
        }
        // Trace with three paths: the save button sets the index to 0 and copies [0]; the index
        // becomes 1, and 1 < 3 recurses to copy [1]; then 2 < 3 copies [2]; then 3 is not below 3,
        // so the chain ends.
        savecounttmp++;

        if (savecounttmp < Imagearraylist.size()) {
            Log.e("PrivateDiaryDiaryUpdatorScreen", "savefile" + savecounttmp);
            String extension = Imagearraylist.get(savecounttmp).substring(Imagearraylist.get(savecounttmp).lastIndexOf("."));
            savefiletemp(Imagearraylist.get(savecounttmp), extension);
        }

    }

    /**
     * Returns the app-specific external files folder when external storage is mounted, and the
     * internal files folder otherwise.
     */
    public static File GetFileDir(Context context) {

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalFilesDir(null);
        } else {
            return context.getFilesDir();
        }
    }

    /**
     * Writes the current screen values into the favourites table at once. It shares Savedata's
     * JSON round trip for the three lists but checks only the title, not the story, and it never
     * deletes a row. It updates the Favdata row with the typed title or creates one keyed by the
     * current time, and shows the toast after the commit.
     */
    public void Favata() {

        String json = new Gson().toJson(Audionamelist);
        editor.putString("audioarrayname", json);
        editor.apply();

        String json1 = new Gson().toJson(Audiopathlist);
        editor.putString("audioarraypath", json1);
        editor.apply();

        String json3 = new Gson().toJson(Imagearraylist);
        editor.putString("imagearray", json3);
        editor.apply();




        String title = editnotetitle.getText().toString();
        if (editlines_set)
        {
            notestory=editnotestorylined.getText().toString();
        }
        else
        {
            notestory= editnotestory.getText().toString();
        }



        // With an empty title nothing is written to Realm, though the star icon has already
        // switched.
        if (title.equals("")) {
            Toast.makeText(PrivateDiaryDiaryUpdatorScreen.this, "Please add Diary Title... ", Toast.LENGTH_SHORT).show();

        } else {

            RealmList<String> audiopath = getArrayListAudiopath("audioarraypath");
            RealmList<String> audioname = getArrayListAudiopath("audioarrayname");
            RealmList<String> image = getArrayListImage("imagearray");
            Log.e(TAG, "Savedatatemp: " + image.size());
            Log.e(TAG, "Savedatatemp: " + audiopath.size());
            Log.e(TAG, "Savedatatemp: " + audioname.size());

            realm.beginTransaction();
            // The typed title is the key here, not the title the screen opened with.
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
                favdata.setImagearraylist(image);
                favdata.setAudiopatharraylist(audiopath);
                favdata.setAudionamelist(audioname);
                favdata.setIsfavourite(isupdatefav);
                favdata.setFulldate(fulldate);
                favdata.setNoteemoji(emojiposition);


            } else {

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
                favdata.setImagearraylist(image);
                favdata.setAudiopatharraylist(audiopath);
                favdata.setAudionamelist(audioname);
                favdata.setIsfavourite(isupdatefav);
                favdata.setFulldate(fulldate);
                favdata.setNoteemoji(emojiposition);


            }
            realm.commitTransaction();



                    Toast.makeText(PrivateDiaryDiaryUpdatorScreen.this, "added to favourite...", Toast.LENGTH_SHORT).show();
                }

    }



    /**
     * Lists the file names directly under the given assets folder. It returns null both for an
     * empty folder and when listing throws, so callers get a list only when at least one file
     * exists.
     */
    public ArrayList<String> getAllFont(String path) {
        AssetManager am = getAssets();
        ArrayList<String> allfont = null;
        try {
            String fileList[] = am.list(path);
            if (fileList.length == 0) {
                return null;
            } else {
                allfont = new ArrayList<>();
                for (int i = 0; i < fileList.length; i++) {
                    allfont.add(fileList[i]);
                }
            }
        } catch (IOException e) {
            Log.e("tag", "I/O Exception", e);
        }
        return allfont;
    }

    /**
     * Full-screen emoji picker stored in the shared dialog field. Utils.emojis and Utils.emojimood
     * are index-aligned. A tap copies both entries at that position and updates the header at
     * once, so back and done both just close the dialog and keep the last tap.
     */
    public void createAndShowDialog() {
        dialog = new Dialog(PrivateDiaryDiaryUpdatorScreen.this, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.dialog_emoji);

        // FLAG_FULLSCREEN hides the status bar while the picker is open.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(wmlp);


        LinearLayout adsLayout=dialog.findViewById(R.id.adsLayout);


        RecyclerView recycleremoji = dialog.findViewById(R.id.recycleremoji);

        PrivateDiaryEmojiAdapter PrivateDiaryEmojiAdapter = new PrivateDiaryEmojiAdapter(this,
                Utils.emojis,
                Utils.emojimood);
        recycleremoji.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recycleremoji.setItemAnimator(new DefaultItemAnimator());
        recycleremoji.setAdapter(PrivateDiaryEmojiAdapter);

        // Trace: tapping position 2 sets mood to Utils.emojimood[2] and the emoji to
        // Utils.emojis[2]; saving then stores both values.
        PrivateDiaryEmojiAdapter.setItemClickCallback(new SingleCallback() {
            @Override
            public void onSingleCallback(View view, String name, String path, int position) {
                mood = Utils.emojimood[position];
                emojiposition = Utils.emojis[position];

                textmood.setText(mood);

                emoji.setImageResource(emojiposition);

            }
        });
        ImageView btnBack = dialog.findViewById(R.id.btnBack);
        ImageView doneemoji = dialog.findViewById(R.id.doneemoji);
        dialog.setCanceledOnTouchOutside(false);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        doneemoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();

    }

    /**
     * Flower-wheel picker with density 12. Only the ok button acts: it stores the colour in
     * mCurrentColor and paints the body and header. Live selection and cancel do nothing, so the
     * colour changes only on ok.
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
     * Fills the horizontal font strip from fontName. A tap applies the typeface to the same nine
     * views as onCreate and stores the asset path for saving; typefacefinal is only assigned.
     */
    public void FontStyle() {
        RecyclerView recyler_fontstyle = findViewById(R.id.recycler_fontstyle);


        PrivateDiaryFontStyleAdapter FontStyleModelAdaper = new PrivateDiaryFontStyleAdapter(this,
                fontName,
                font);
        recyler_fontstyle.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        recyler_fontstyle.setItemAnimator(new DefaultItemAnimator());
        recyler_fontstyle.setAdapter(FontStyleModelAdaper);


        FontStyleModelAdaper.setItemClickCallback(new SingletextCallback() {
            @Override
            public void onSingleCallback(View view, int positon, Typeface type, String path) {
                typefacefinal = type;
                fontpath = path;

                notedate.setTypeface(type);
                noteyear.setTypeface(type);
                notemonth.setTypeface(type);
                noteday.setTypeface(type);
                editnotetitle.setTypeface(type);
                editnotestory.setTypeface(type);
                editnotestorylined.setTypeface(type);
                textmood.setTypeface(type);
                currenttime.setTypeface(type);
            }
        });

    }


    /**
     * Dialog that records microphone audio into an AudioRecordedTemp folder at the external
     * storage root. The file is named Audio_ plus an eight-digit date, an underscore, a six-digit
     * time and .3gp. The recorder is configured when the dialog opens and starts on the record
     * tap. Either button stops and releases it; done also appends the file to the audio lists and
     * rebuilds the adapter.
     */
    public void Recordaudio() {
        // custom dialog
        final Dialog dialog = new Dialog(PrivateDiaryDiaryUpdatorScreen.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.recordaudio);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView audiorecord = dialog.findViewById(R.id.audiorecord);
        RelativeLayout btn_done = dialog.findViewById(R.id.btn_done);
        RelativeLayout btn_cancle = dialog.findViewById(R.id.btn_cancle);
        // This path is under the shared external storage root, not the app folder that GetFileDir
        // returns.
        String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AudioRecordedTemp";
        File file = new File(directory_path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final String name = "Audio_" + timeStamp.concat(".3gp");
        outputFile = directory_path + "/" + name;
        Log.e(TAG, "Recordaudio: " + outputFile);
        // MediaRecorder needs the source set before the output format, and the format set before
        // the encoder and the output file; the calls below follow that order.
        myAudioRecorder = new MediaRecorder();
        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        myAudioRecorder.setOutputFile(outputFile);

        audiorecord.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    myAudioRecorder.prepare();
                    myAudioRecorder.start();
                } catch (IllegalStateException ise) {
                } catch (IOException ioe) {
                }

                // Disabling the record button stops start from running twice on the same recorder.
                audiorecord.setEnabled(false);

                Toast.makeText(getApplicationContext(), "Recording started",
                        Toast.LENGTH_LONG).show();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees the recorder; stop throws when nothing was recorded.
                try {
                    myAudioRecorder.stop();
                } catch (RuntimeException e) {
                }
                // A released recorder cannot be reused; each opening of this dialog builds a new
                // one.
                myAudioRecorder.release();
                dialog.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees the recorder; stop throws when nothing was recorded.
                try {
                    myAudioRecorder.stop();
                } catch (RuntimeException e) {
                }
                myAudioRecorder.release();
                String record_path = outputFile;

                File file_record = new File(record_path);
                // The label is the file name taken from the output path, added at the same index
                // as the path to keep the two lists aligned.
                Audionamelist.add(file_record.getName());
                Audiopathlist.add(outputFile);
                card_audios.setVisibility(View.VISIBLE);
                PrivateDiaryUpdateAudioListAdapter audioadapter = new PrivateDiaryUpdateAudioListAdapter(PrivateDiaryDiaryUpdatorScreen.this,
                        Audionamelist, Audiopathlist);

                recyler_audio_note.setLayoutManager(new GridLayoutManager(PrivateDiaryDiaryUpdatorScreen.this, 1, GridLayoutManager.VERTICAL, false));
                recyler_audio_note.setItemAnimator(new DefaultItemAnimator());
                recyler_audio_note.setAdapter(audioadapter);
                audioadapter.setItemClickCallback(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                        Audionamelist.remove(position);
                        Audiopathlist.remove(position);
                        audioadapter.notifyDataSetChanged();

                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Audiopathlist.size());
                        if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                            card_audios.setVisibility(View.GONE);
                        }


                    }
                }
                );

                // For this adapter, taps on an entry do nothing; the adapters built in onCreate
                // and onActivityResult open the player instead.
                audioadapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                    }
                });


                dialog.dismiss();


            }
        });
        dialog.show();
    }

    /**
     * Clears isonpause_audio before leaving for the recogniser, so returning does not show the
     * lock.
     */
    public void listen() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiaryUpdatorScreen.this).save_BOOLEAN("isonpause_audio", false);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something");

        try {
            // Request code 100 matches the speech branch in onActivityResult; a device with no
            // recogniser gets a toast instead.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Your device doesn't support Speech Recognition",
                    Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Dispatches on request code. Code 2 adds one painted image, 2000 adds a painted image or a
     * batch of gallery images, 100 appends recognised speech, and 10 adds one audio entry. Each
     * list change builds a new adapter over the same ArrayList and registers its callbacks again,
     * because the old callbacks belonged to the replaced adapter.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == paintresultcode) {
            if (resultCode == RESULT_OK) {
                imagepath = data.getStringExtra("paintpath");
                Imagearraylist.add(imagepath);
                card_images.setVisibility(View.VISIBLE);
                PrivateDiaryUpdateImagePaintAdapter imagepaintadapter = new PrivateDiaryUpdateImagePaintAdapter(this,
                        Imagearraylist);

                recyler_images_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                recyler_images_note.setAdapter(imagepaintadapter);

                imagepaintadapter.setItemClickCallback(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {

                        Imagearraylist.remove(position);
                        imagepaintadapter.notifyDataSetChanged();

                        Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                        if (Imagearraylist.size() == 0) {
                            card_images.setVisibility(View.GONE);
                        }


                    }
                });

                imagepaintadapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String name, String path, int position) {
                        createAndShowImageDialog(PrivateDiaryDiaryUpdatorScreen.this, name);

                    }
                });
            }
        } else if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    // The album screen reports a painted image with "paintresult" set to true and
                    // a single "paintpath". Otherwise it returns the chosen Image objects under
                    // "images".
                    boolean paintvalue = data.getBooleanExtra("paintresult", false);
                    if (paintvalue) {
                        imagepath = data.getStringExtra("paintpath");
                        Imagearraylist.add(imagepath);
                        card_images.setVisibility(View.VISIBLE);
                        // This branch uses PrivateDiaryImagePaintAdapter; the other image branches
                        // use PrivateDiaryUpdateImagePaintAdapter.
                        PrivateDiaryImagePaintAdapter imagepaintadapter = new PrivateDiaryImagePaintAdapter(this,
                                Imagearraylist);

                        recyler_images_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                        recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                        recyler_images_note.setAdapter(imagepaintadapter);

                        imagepaintadapter.setItemClickCallback(new SingleCallback() {
                            @Override
                            public void onSingleCallback(View view, String name, String path, int position) {

                                Imagearraylist.remove(position);
                                imagepaintadapter.notifyDataSetChanged();

                                Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                                if (Imagearraylist.size() == 0) {
                                    card_images.setVisibility(View.GONE);
                                }


                            }
                        });

                        imagepaintadapter.setItemClickCallback2(new SingleCallback() {
                            @Override
                            public void onSingleCallback(View view, String name, String path, int position) {
                                createAndShowImageDialog(PrivateDiaryDiaryUpdatorScreen.this, name);

                            }
                        });
                    } else {
                        // Gallery images are appended in the order the picker returned them, after
                        // the images already on the note.
                        images = data.getParcelableArrayListExtra("images");
                        for (int i = 0; i < images.size(); i++) {

                            imagepath = images.get(i).path;
                            Imagearraylist.add(images.get(i).path);
                            Log.e(TAG, "onActivityResultimagegalleryuri: " + imageUri);

                        }
                        card_images.setVisibility(View.VISIBLE);
                        PrivateDiaryUpdateImagePaintAdapter imagepaintadapter = new PrivateDiaryUpdateImagePaintAdapter(this,
                                Imagearraylist);

                        recyler_images_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                        recyler_images_note.setItemAnimator(new DefaultItemAnimator());
                        recyler_images_note.setAdapter(imagepaintadapter);

                        imagepaintadapter.setItemClickCallback(new SingleCallback() {
                            @Override
                            public void onSingleCallback(View view, String name, String path, int position) {

                                Imagearraylist.remove(position);
                                imagepaintadapter.notifyDataSetChanged();

                                Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Imagearraylist.size());
                                if (Imagearraylist.size() == 0) {
                                    card_images.setVisibility(View.GONE);
                                }


                            }
                        });

                        imagepaintadapter.setItemClickCallback2(new SingleCallback() {
                            @Override
                            public void onSingleCallback(View view, String name, String path, int position) {
                                createAndShowImageDialog(PrivateDiaryDiaryUpdatorScreen.this, name);

                            }
                        });
                    }
                }


            }

        }
        else if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            // Only the first recognition candidate is used, and it is appended after a space.
            // "Went out" plus "today" gives "Went out today"; an empty story plus "today" gives "
            // today".
            StringBuilder val = new StringBuilder(result.get(0));

            Log.e("data1",val.toString());
            voicetext = val.toString();

            if (editlines_set)
            {
                String s = editnotestorylined.getText().toString() + " " + voicetext;
                editnotestorylined.setText(s);
            }
            else
            {
                String s = editnotestory.getText().toString() + " " + voicetext;
                editnotestory.setText(s);
            }
        }

        // A separate if rather than part of the chain above, so it is checked after whichever
        // branch ran; no other request uses code 10.
        if (requestCode == pickaudiocode && resultCode == RESULT_OK && data != null) {

            String audiopath = data.getStringExtra("audiopath");
            String audioname = data.getStringExtra("audioname");
            Log.e(TAG, "onActivityResult_au: " +audiopath);
            Log.e(TAG, "onActivityResult_au: " +audioname);
            Audionamelist.add(audioname);
            Audiopathlist.add(audiopath);
            card_audios.setVisibility(View.VISIBLE);
            PrivateDiaryUpdateAudioListAdapter audioadapter = new PrivateDiaryUpdateAudioListAdapter(this,
                    Audionamelist, Audiopathlist);

            recyler_audio_note.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            recyler_audio_note.setItemAnimator(new DefaultItemAnimator());
            recyler_audio_note.setAdapter(audioadapter);
            audioadapter.setItemClickCallback(new SingleCallback() {
                @Override
                public void onSingleCallback(View view, String name, String path, int position) {

                    Audionamelist.remove(position);
                    Audiopathlist.remove(position);
                    audioadapter.notifyDataSetChanged();

                    Log.e(TAG, "PrivateDiaryAudioListAdapter: " + Audiopathlist.size());
                    if (Audiopathlist.size() == 0 || Audionamelist.size() == 0) {
                        card_audios.setVisibility(View.GONE);
                    }


                }
            }
            );

            audioadapter.setItemClickCallback2(new SingleCallback() {
                @Override
                public void onSingleCallback(View view, String name, String path, int position) {
                    createAndShowDialog(PrivateDiaryDiaryUpdatorScreen.this,name,path);

                }
            });
        }




    }

    /**
     * Full-screen player for one audio file. It keeps its views in fields shared with playnewSong
     * and mUpdateTimeTask and starts playback as soon as it opens. Because setCancelable is false,
     * only its back button closes it, and that button stops the progress loop and resets the
     * shared player.
     */
    public void createAndShowDialog(Context context, String path , String audioname) {
        dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_audio);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(wmlp);

        ImageView btnBack = dialog.findViewById(R.id.btnBack);
        dialog.setCancelable(false);

        textaudioname = dialog.findViewById(R.id.textaudioname);

        songCurrentDurationLabel = dialog.findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = dialog.findViewById(R.id.songTotalDurationLabel);
        btnPlay = dialog.findViewById(R.id.btnPlay);
        textaudioname.setText(audioname);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isfirst = true;

                mHandler.removeCallbacks(mUpdateTimeTask);
                mediaPlayer.pause();
                mediaPlayer.reset();
                dialog.dismiss();


            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check for already playing

                if (isfirst) {
                    // While the dialog is open, isfirst is true only when the opening playnewSong
                    // threw before clearing it, so this tap tries loading again.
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
        // seekBar and btnPlay must be assigned before this playnewSong call, which uses both.
        seekBar = dialog.findViewById(R.id.seekbar);
        playnewSong(path);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress updates stop while the thumb is dragged, so the loop does not move it
                // back.
                mHandler.removeCallbacks(mUpdateTimeTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mHandler.removeCallbacks(mUpdateTimeTask);
                int totalDuration = mediaPlayer.getDuration();
                // The seek bar's max is 100, so progress is a percentage. Utils.progressToTimer
                // turns it and the duration into the position passed to seekTo, which takes
                // milliseconds.
                int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

                // forward or backward to certain seconds
                mediaPlayer.seekTo(currentPosition);

                // update timer progress again
                updateProgressBar();


            }

        });


        dialog.show();

    }

    /**
     * Resets the shared player, loads path synchronously with prepare, starts it and starts the
     * 100 ms progress loop. A load error is printed and leaves isfirst, the button image and the
     * seek bar unchanged.
     */
    public void playnewSong(String path) {
        try {
            // setDataSource is accepted only in the idle state, which reset returns the player to
            // whatever it was doing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            mediaPlayer.start();
            isfirst = false;
            btnPlay.setImageResource(R.drawable.ic_pausevid);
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
     * Schedules the first run of mUpdateTimeTask after 100 ms; the task then reschedules itself.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Every 100 ms, shows the total and elapsed time through Utils.milliSecondsToTimer and sets
     * the seek bar to Utils.getProgressPercentage of elapsed over total. It keeps running, paused
     * or not, until removeCallbacks is called.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();
            // Displaying Total Duration time
            songTotalDurationLabel.setText("" + Utils.milliSecondsToTimer(totalDuration));
            // Displaying time completed playing
            songCurrentDurationLabel.setText("" + Utils.milliSecondsToTimer(currentDuration));

            // Updating progress bar
            int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
            seekBar.setProgress(progress);

            // Running this task again after 100 milliseconds
            mHandler.postDelayed(this, 100);

        }
    };


    /**
     * Full-screen preview stored in the shared dialog field. It loads path with Glide into the
     * dialog's image view; the back button closes it, and outside touches do not.
     */
    public void createAndShowImageDialog(Context context, String path) {
        dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.activity_imagepreview);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setAttributes(wmlp);
        ImageView imageView=dialog.findViewById(R.id.imgpreview);
        ImageView btnBack = dialog.findViewById(R.id.btnBack);
        dialog.setCanceledOnTouchOutside(false);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
        Glide.with(context).load(path).into(imageView);
        dialog.show();

    }



}
