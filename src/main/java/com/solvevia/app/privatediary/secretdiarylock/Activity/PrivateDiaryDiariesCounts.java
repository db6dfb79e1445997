/*
 * Shows every diary entry from the default Realm, newest first, with a count. A tap on an entry
 * goes through a fullscreen ad before the entry opens for editing. The views, the Realm instance,
 * the activity and the tapped title are static so that the static RefreshData can rebuild the
 * list, and onCreate must assign them before its first call. A tap stores the title in
 * notetitleadapter, and the app-local broadcast on "<package>.DiaryCountadapter_event" then starts
 * PrivateDiaryDiaryUpdatorScreen with that title. The "isonpause" and "isonpause_audio"
 * preferences, updated in onPause, onResume, onBackPressed and the receiver, decide whether coming
 * back to this screen shows a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryDiaryCountsAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class PrivateDiaryDiariesCounts extends AppCompatActivity {
    public static RecyclerView recyclefav;
    private static final String TAG = "PrivateDiaryDiariesFavourite";
    public static RealmResults<NotesDatabase> Noteslist;
    public static RelativeLayout img_album_not;
    public static TextView textdiariescount;
    public static PrivateDiaryDiaryCountsAdapter notesAdapter;
    /**
     * Holds copies of the stored notes in reverse storage order and is replaced with a new list on
     * every refresh.
     */
    public static ArrayList<NotesDatabase> ReverseNoteslist = new ArrayList<>();
    /**
     * Title of the last tapped entry, kept until the broadcast receiver passes it on as
     * "titlename".
     */
    public static String notetitleadapter;
    public static Realm realm;
    public static Activity activity;
    PrefUtils prefUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_diaries);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView textdiariesc=findViewById(R.id.textdiariesc);
        // The heading is fixed text; the number of entries goes into textdiariescount.
        textdiariesc.setText("All Diaries");
        ImageView back = findViewById(R.id.back);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryDiariesCounts.this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        textdiariescount = findViewById(R.id.textdiariescount);
        // The action is built from the package name and the receiver is not exported, so only
        // broadcasts from inside this app reach it.
        IntentFilter intentFilter = new IntentFilter(getPackageName() + ".DiaryCountadapter_event");
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        recyclefav = findViewById(R.id.recyclefav);
        realm = Realm.getDefaultInstance();
        activity = PrivateDiaryDiariesCounts.this;
        // Cleared at start so the first onResume after creation never counts as returning from a
        // pause.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause", false);
        img_album_not = findViewById(R.id.img_album_not);
        // Must run after the static views and the activity above are assigned, since RefreshData
        // uses them directly.
        RefreshData();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as true, so only an explicit false stops the editor from
            // opening.
            boolean value = intent.getBooleanExtra(PrivateDiaryAppConstant.DiaryCountadapter, true);
            if (value) {
                // Clearing this flag before leaving means the onResume after returning from the
                // editor does not show a lock screen.
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent1 = new Intent(activity, PrivateDiaryDiaryUpdatorScreen.class);
                intent1.putExtra("titlename", notetitleadapter);
                activity.startActivity(intent1);
            }
        }
    };

    /**
     * Uses the saved background image resource when its flag is set, otherwise the background
     * colour.
     */
    public void setUI() {
        RelativeLayout realtive_back = findViewById(R.id.rel_mainback);
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean",false);
        if (hasBackground) {
            realtive_back.setBackgroundResource(background);
        } else {
            realtive_back.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    @Override
    public void onBackPressed() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause_audio", false);
        // Starts the main screen with its two extras and finishes this one with the transition
        // animation turned off, instead of returning through the back stack.
        Intent intent = new Intent(PrivateDiaryDiariesCounts.this, PrivateDiaryMainScreen.class);
        intent.putExtra("notshowaddialog", false);
        intent.putExtra("fromnavigation", true);
        PrivateDiaryDiariesCounts.this.startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the screen went to the background; onResume reads and resets this flag.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onCreate, "isonpause" is false, so the else branch sets "isonpause_audio" to true.
        // After a later pause, "isonpause" is true, and if nothing has cleared the audio flag,
        // startApp runs and both flags reset. When the receiver or a back press has cleared the
        // audio flag, that resume only sets it to true again, so no lock screen is shown.
        boolean getid = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause", false);
        boolean getid1 = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);

        if (getid) {
            if (getid1) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause_audio", true);
            }

        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesCounts.this).save_BOOLEAN("isonpause", false);
        }
    }

    /**
     * Does nothing unless appFirstFlag is set. PIN lock wins over pattern lock. After starting a
     * lock screen this activity finishes; with neither enabled it stays open.
     */
    private void startApp() {
        prefUtils = new PrefUtils(PrivateDiaryDiariesCounts.this);
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesCounts.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesCounts.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();
            }
        }
    }

    public static void RefreshData() {
        ReverseNoteslist = new ArrayList<>();
        realm = Realm.getDefaultInstance();
        Noteslist = realm.where(NotesDatabase.class).findAll();
        // An empty table hides the count and shows the empty placeholder instead of the list.
        if (Noteslist.size() > 0) {
            textdiariescount.setVisibility(View.VISIBLE);

            img_album_not.setVisibility(View.GONE);
            for (int i = 0; i < Noteslist.size(); i++) {
                // Logs how many images, audio names and audio paths each note holds.
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getImagearraylist().size());
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getAudionamelist().size());
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getAudiopatharraylist().size());
                // Each Realm row is copied field by field into a NotesDatabase built with its
                // constructor, and the adapter works on these objects. The image and audio lists
                // are passed as they are.
                NotesDatabase note = new NotesDatabase();
                note.setNotetitle(Noteslist.get(i).getNotetitle());
                note.setDate(Noteslist.get(i).getDate());
                note.setDay(Noteslist.get(i).getDay());
                note.setMonth(Noteslist.get(i).getMonth());
                note.setYear(Noteslist.get(i).getYear());
                note.setCreatedtime(Noteslist.get(i).getCreatedtime());
                note.setNotemood(Noteslist.get(i).getNotemood());
                note.setNotestory(Noteslist.get(i).getNotestory());
                note.setNotecolor(Noteslist.get(i).getNotecolor());
                note.setTypeface(Noteslist.get(i).getTypeface());
                note.setImagearraylist(Noteslist.get(i).getImagearraylist());
                note.setAudionamelist(Noteslist.get(i).getAudionamelist());
                note.setAudiopatharraylist(Noteslist.get(i).getAudiopatharraylist());
                note.setIsfavourite(Noteslist.get(i).getIsfavourite());
                note.setFulldate(Noteslist.get(i).getFulldate());
                note.setNoteemoji(Noteslist.get(i).getNoteemoji());


                ReverseNoteslist.add(note);
            }

            // Reversing the storage order puts the last stored note first.
            Collections.reverse(ReverseNoteslist);

            String diaries = String.valueOf(ReverseNoteslist.size());
            // One note reads "1  Diary" and three read "3  Diaries", with two spaces before the
            // word as written.
            if (ReverseNoteslist.size() == 1) {
                textdiariescount.setText(diaries + "  Diary");

            } else {
                textdiariescount.setText(diaries + "  Diaries");

            }
            notesAdapter = new PrivateDiaryDiaryCountsAdapter(activity, ReverseNoteslist, realm);
            // A grid with one span lays the entries out as a single vertical column.
            recyclefav.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false));
            recyclefav.setItemAnimator(new DefaultItemAnimator());
            recyclefav.setAdapter(notesAdapter);
            notesAdapter.setItemClickCallback2(new SingleCallback() {
                @Override
                public void onSingleCallback(View view, String date, String titlename, int position) {
                    notetitleadapter = titlename;
                    // The screen's name is recorded in the shared constant before the ad is shown,
                    // and the title stays in notetitleadapter for the receiver.
                    PrivateDiaryAppConstant.IdentifyActivity = "DiaryCountadapter";
                    PrivateDiaryAds_Class.showFullscreen(activity);
                }
            });

        } else {
            textdiariescount.setVisibility(View.GONE);
            img_album_not.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver is removed once the activity is
        // destroyed.
        unregisterReceiver(broadcastReceiver);
    }
}
