/*
 * Lists every Trashdata record from the default Realm in reverse query order, reusing the
 * favourites layout with its heading changed to "Trash Diaries". onCreate stores the views, the
 * Realm and the activity in static fields that the static RefreshData reads, so RefreshData needs
 * onCreate to have run first. Row handling is left to PrivateDiaryTrsahAdapter, which receives
 * both the reversed copies and the live results. The "isonpause" and "isonpause_audio"
 * preferences, written in onPause, onResume and onBackPressed, decide on resume whether a PIN or
 * pattern lock screen replaces this one.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.app.Activity;
import android.content.Intent;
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

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryTrsahAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Trashdata;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class PrivateDiaryDiariesTrash extends AppCompatActivity {

    private static final String TAG = "PrivateDiaryDiariesFavourite";
    /**
     * Static so the static RefreshData can use these views; they are valid only after onCreate has
     * assigned them.
     */
    public static RecyclerView recyclefav;
    public static RelativeLayout img_album_not;
    public static TextView textdiariescount;
    public static PrivateDiaryTrsahAdapter notesAdapter;
    public static Activity activity;
    /**
     * Live query result of all Trashdata rows, passed to the adapter next to the reversed copies.
     */
    public static RealmResults<Trashdata> trashlist;
    public static Realm realm;
    /**
     * Replaced with a new list on every RefreshData call.
     */
    public static ArrayList<Trashdata> Reversetrashlist = new ArrayList<>();
    TextView textdiariesc;

    PrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the favourites screen; only the heading in textdiariesc is
        // changed below.
        setContentView(R.layout.activity_favourite_diaries);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textdiariesc = findViewById(R.id.textdiariesc);
        textdiariesc.setText("Trash Diaries");

        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryDiariesTrash.this);


        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


        recyclefav = findViewById(R.id.recyclefav);
        // realm, activity and the views must be set before RefreshData, which reaches them only
        // through the static fields.
        realm = Realm.getDefaultInstance();
        activity = PrivateDiaryDiariesTrash.this;
        img_album_not = findViewById(R.id.img_album_not);
        textdiariescount = findViewById(R.id.textdiariescount);

        RefreshData();

        // Clearing the pause flag makes the first onResume after creation skip the lock check.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause", false);


    }

    //ui changes
    public void setUI() {

        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);

        // The stored drawable id is applied only when the boolean flag is true; otherwise the
        // theme background color is used and the default 0 is ignored.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);

        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);

        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));

        }


    }


    /**
     * Rebuilds the list and attaches a new adapter on every call instead of updating the existing
     * one.
     */
    public static void RefreshData() {

        Reversetrashlist = new ArrayList<>();


        trashlist = realm.where(Trashdata.class).findAll();

        // An empty trash takes the else branch: the empty view is shown, the count is hidden and
        // the adapter is removed.
        if (trashlist.size() > 0) {

            img_album_not.setVisibility(View.GONE);
            textdiariescount.setVisibility(View.VISIBLE);

            for (int y = 0; y < trashlist.size(); y++) {
                // Logs the sizes of the three list fields for each row.
                Log.e(TAG, "deletetras: " + trashlist.get(y).getImagearraylist().size());
                Log.e(TAG, "deletetras: " + trashlist.get(y).getAudionamelist().size());
                Log.e(TAG, "deletetras: " + trashlist.get(y).getAudiopatharraylist().size());

                // Each copy is made with new and filled field by field, including the id, which
                // the favourites copy does not set.
                Trashdata trashdata = new Trashdata();

                trashdata.setNotetitle(trashlist.get(y).getNotetitle());
                trashdata.setDate(trashlist.get(y).getDate());
                trashdata.setDay(trashlist.get(y).getDay());
                trashdata.setMonth(trashlist.get(y).getMonth());
                trashdata.setYear(trashlist.get(y).getYear());
                trashdata.setCreatedtime(trashlist.get(y).getCreatedtime());
                trashdata.setNotemood(trashlist.get(y).getNotemood());
                trashdata.setNotestory(trashlist.get(y).getNotestory());
                trashdata.setNotecolor(trashlist.get(y).getNotecolor());
                trashdata.setTypeface(trashlist.get(y).getTypeface());
                trashdata.setImagearraylist(trashlist.get(y).getImagearraylist());
                trashdata.setAudionamelist(trashlist.get(y).getAudionamelist());
                trashdata.setAudiopatharraylist(trashlist.get(y).getAudiopatharraylist());
                trashdata.setIsfavourite(trashlist.get(y).getIsfavourite());
                trashdata.setFulldate(trashlist.get(y).getFulldate());
                trashdata.setNoteemoji(trashlist.get(y).getNoteemoji());
                trashdata.setId(trashlist.get(y).getId());

                Reversetrashlist.add(trashdata);

            }

            // Results A, B, C are shown as C, B, A. Index i in the copy matches index size-1-i in
            // trashlist.
            Collections.reverse(Reversetrashlist);


            String listsize = String.valueOf(Reversetrashlist.size());

            // "1  Diary" appears only for a single row; any other count, such as 2, gives "2
            // Diaries".
            if (Reversetrashlist.size() == 1) {
                textdiariescount.setText(listsize + "  Diary");
            } else
                textdiariescount.setText(listsize + "  Diaries");


            // The adapter gets the reversed copies for display, plus the live results and the
            // Realm.
            notesAdapter = new PrivateDiaryTrsahAdapter(activity, Reversetrashlist, trashlist, realm);
            // A span count of 1 turns the grid into a single vertical column.
            recyclefav.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false));
            recyclefav.setItemAnimator(new DefaultItemAnimator());
            recyclefav.setAdapter(notesAdapter);


        } else {

            img_album_not.setVisibility(View.VISIBLE);
            textdiariescount.setVisibility(View.GONE);
            recyclefav.setAdapter(null);

        }
    }


    @Override
    public void onBackPressed() {

        // Clears isonpause_audio before leaving; in onResume, isonpause without this flag only
        // re-arms the flag and never locks.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause_audio", false);

        Intent intent = new Intent(PrivateDiaryDiariesTrash.this, PrivateDiaryMainScreen.class);
        intent.putExtra("notshowaddialog", false);
        intent.putExtra("fromnavigation", true);

        startActivity(intent);

        finish();
        // Passing 0, 0 turns off the transition animation.
        overridePendingTransition(0, 0);
    }


    // for lock screen
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Each pause sets the flag that onResume checks before deciding on the lock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause", true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean screenOff = new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).get_BOOLEAN("isonpause", false);

        boolean isAudio = new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).get_BOOLEAN("isonpause_audio", false);

        // Both flags set means a second pause-and-resume cycle after a normal resume, and only
        // that case runs startApp and clears both flags. A pause without audio sets audio, and no
        // pause sets audio while clearing paused.
        if (screenOff) {

            if (isAudio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause_audio", true);

            }
        } else {

            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesTrash.this).save_BOOLEAN("isonpause", false);


        }


    }


    /**
     * Reached only from onResume, when both preference flags were true.
     */
    private void startApp() {

        prefUtils = new PrefUtils(PrivateDiaryDiariesTrash.this);
        // Nothing happens unless "appFirstFlag" is set. PIN is checked before pattern, and with
        // neither lock on the activity stays open.
        if (prefUtils.getBoolean("appFirstFlag", false)) {
            if (prefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesTrash.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                // finish() removes this screen from the back stack, so leaving the lock activity
                // does not reveal the trash list.
                finish();
            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesTrash.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();
            }


        }
    }


}
