/*
 * Lists every Favdata record from the default Realm in reverse query order, with a count label,
 * and sends row taps first to an ad step and then to the diary editor. onCreate stores the views,
 * the Realm and the activity in static fields, and the static RefreshData rebuilds the list from
 * them, so RefreshData can run only after onCreate has set them. A row tap saves the title and
 * shows a fullscreen ad. A later broadcast on this package's FavouriteDiary_event action opens
 * PrivateDiaryDiaryUpdatorScreen with that title. The "isonpause" and "isonpause_audio"
 * preferences, written in onPause, onResume, onBackPressed and the receiver, decide on each resume
 * whether a PIN or pattern lock screen replaces this one.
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

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryFavAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.Favdata;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class PrivateDiaryDiariesFavourite extends AppCompatActivity {

    private static final String TAG = "PrivateDiaryDiariesFavourite";
    /**
     * Static so the static RefreshData can reach these views, and public so other classes can
     * reach them through the class name; they refer to this screen's views only once onCreate has
     * assigned them.
     */
    public static RecyclerView recyclefav;
    public static RelativeLayout img_album_not;
    public static TextView textdiariescount;
    public static PrivateDiaryFavAdapter notesAdapter;
    public static Activity activity;
    /**
     * Live query result of all Favdata rows, handed to the adapter together with the reversed
     * copies.
     */
    public static RealmResults<Favdata> favlist;
    public static Realm realm;
    /**
     * Rebuilt on every RefreshData call; position i here corresponds to favlist index size-1-i.
     */
    public static ArrayList<Favdata> Reversefavlist = new ArrayList<>();
    /**
     * Title of the most recently tapped row, kept until the broadcast receiver uses it to open the
     * editor.
     */
    public static String notetitleadapter;

    PrefUtils prefUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_diaries);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView back = findViewById(R.id.back);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryDiariesFavourite.this);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back arrow takes the same route as the system back key, including the
                // preference change in onBackPressed.
                onBackPressed();
            }
        });


        // Registered before any row can be tapped, so the receiver is in place when the tap flow
        // ends in a broadcast; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, and
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".FavouriteDiary_event"), ContextCompat.RECEIVER_NOT_EXPORTED);


        recyclefav = findViewById(R.id.recyclefav);
        // These assignments must come before RefreshData, which reads realm, activity and the
        // views only through the static fields.
        realm = Realm.getDefaultInstance();
        activity = PrivateDiaryDiariesFavourite.this;


        textdiariescount = findViewById(R.id.textdiariescount);
        img_album_not = findViewById(R.id.img_album_not);


        RefreshData();

        // Clearing the pause flag makes the first onResume after creation take the not-paused
        // branch, so a fresh start never shows the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause", false);


    }

    //ui changes
    public void setUI() {

        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);

        // The stored drawable id is used only when the boolean flag is true; otherwise the default
        // 0 is never applied and the theme background color is set instead.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);

        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);

        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));

        }


    }


    /**
     * Rebuilds the whole screen state on each call, creating a new adapter and a new click
     * callback rather than updating the old ones.
     */
    public static void RefreshData() {

        // A fresh list is made first, so copies from an earlier call are not carried over.
        Reversefavlist = new ArrayList<>();


        favlist = realm.where(Favdata.class).findAll();

        // With no favourites, the else branch shows the empty view, hides the count and detaches
        // the adapter.
        if (favlist.size() > 0) {

            img_album_not.setVisibility(View.GONE);
            textdiariescount.setVisibility(View.VISIBLE);

            for (int y = 0; y < favlist.size(); y++) {
                // Logs the sizes of the three list fields for every row.
                Log.e(TAG, "Savedatatemp: " + favlist.get(y).getImagearraylist().size());
                Log.e(TAG, "Savedatatemp: " + favlist.get(y).getAudionamelist().size());
                Log.e(TAG, "Savedatatemp: " + favlist.get(y).getAudiopatharraylist().size());

                // Each row is copied field by field into a Favdata created with new; the list
                // fields receive whatever the getters return.
                Favdata favdata = new Favdata();

                favdata.setNotetitle(favlist.get(y).getNotetitle());
                favdata.setDate(favlist.get(y).getDate());
                favdata.setDay(favlist.get(y).getDay());
                favdata.setMonth(favlist.get(y).getMonth());
                favdata.setYear(favlist.get(y).getYear());
                favdata.setCreatedtime(favlist.get(y).getCreatedtime());
                favdata.setNotemood(favlist.get(y).getNotemood());
                favdata.setNotestory(favlist.get(y).getNotestory());
                favdata.setNotecolor(favlist.get(y).getNotecolor());
                favdata.setTypeface(favlist.get(y).getTypeface());
                favdata.setImagearraylist(favlist.get(y).getImagearraylist());
                favdata.setAudionamelist(favlist.get(y).getAudionamelist());
                favdata.setAudiopatharraylist(favlist.get(y).getAudiopatharraylist());
                favdata.setIsfavourite(favlist.get(y).getIsfavourite());
                favdata.setFulldate(favlist.get(y).getFulldate());
                favdata.setNoteemoji(favlist.get(y).getNoteemoji());

                Reversefavlist.add(favdata);

            }

            // For query results A, B, C the screen shows C, B, A.
            Collections.reverse(Reversefavlist);


            String listsize = String.valueOf(Reversefavlist.size());

            // The singular is used only for exactly one row: 1 gives "1  Diary", 3 gives "3
            // Diaries".
            if (Reversefavlist.size() == 1) {
                textdiariescount.setText(listsize + "  Diary");
            } else
                textdiariescount.setText(listsize + "  Diaries");


            notesAdapter = new PrivateDiaryFavAdapter(activity, Reversefavlist, favlist, realm);
            // A span count of 1 makes the grid a single vertical column.
            recyclefav.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false));
            recyclefav.setItemAnimator(new DefaultItemAnimator());
            recyclefav.setAdapter(notesAdapter);

            notesAdapter.setItemClickCallback2(new SingleCallback() {
                @Override
                public void onSingleCallback(View view, String identyfy, String title, int pos) {

                    // The title is kept in a static field because the editor is opened later from
                    // the broadcast receiver, not from this callback.
                    notetitleadapter = title;

                    // Marks this screen in the shared PrivateDiaryAppConstant field before the ad
                    // is shown.
                    PrivateDiaryAppConstant.IdentifyActivity = "Favouritediary";

                    PrivateDiaryAds_Class.showFullscreen(activity);


                }
            });


        } else {

            img_album_not.setVisibility(View.VISIBLE);
            textdiariescount.setVisibility(View.GONE);
            recyclefav.setAdapter(null);

        }
    }


    @Override
    public void onBackPressed() {

        // Clears isonpause_audio before leaving for the main screen; in this class's onResume, a
        // cleared flag together with isonpause skips the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause_audio", false);

        Intent intent = new Intent(PrivateDiaryDiariesFavourite.this, PrivateDiaryMainScreen.class);
        intent.putExtra("fromnavigation", true);
        intent.putExtra("notshowaddialog", false);
        startActivity(intent);
        finish();
        // Passing 0, 0 removes the transition animation between the two screens.
        overridePendingTransition(0, 0);
    }


    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra counts as true, so a broadcast without it also opens the editor.
            boolean callActivity = intent.getBooleanExtra(PrivateDiaryAppConstant.Favouritediary, true);

            if (callActivity) {


                // Cleared before the editor starts, so when this screen resumes after it, onResume
                // sees isonpause without isonpause_audio and does not lock.
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause_audio", false);

                Intent intent1 = new Intent(activity, PrivateDiaryDiaryUpdatorScreen.class);
                // Uses the title saved by the last row tap; this is null if no row has been tapped
                // yet.
                intent1.putExtra("titlename", notetitleadapter);
                activity.startActivity(intent1);

            }
        }
    };


    // for lock screen
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Every pause marks the screen as paused, and onResume reads this flag to decide about the
        // lock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause", true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean screenOff = new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).get_BOOLEAN("isonpause", false);

        boolean isAudio = new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).get_BOOLEAN("isonpause_audio", false);

        // Paused with audio set runs the lock check and clears both flags. Paused without audio
        // only sets audio, so the next pause and resume will lock. Not paused sets audio and
        // clears paused. For example, after a normal resume audio is true, so leaving for the
        // background and returning locks.
        if (screenOff) {

            if (isAudio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause_audio", true);

            }
        } else {

            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryDiariesFavourite.this).save_BOOLEAN("isonpause", false);


        }


    }

    /**
     * Reached from onResume only when both isonpause and isonpause_audio were true.
     */
    private void startApp() {

        prefUtils = new PrefUtils(PrivateDiaryDiariesFavourite.this);
        // Nothing happens unless "appFirstFlag" is set. PIN is checked before pattern, and with
        // neither lock on the activity stays open.
        if (prefUtils.getBoolean("appFirstFlag", false)) {
            if (prefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesFavourite.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                // finish() takes this screen off the back stack, so backing out of the lock
                // activity does not return to the list.
                finish();
            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryDiariesFavourite.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate and ends broadcast delivery to this instance.
        unregisterReceiver(broadcastReceiver);
    }
}
