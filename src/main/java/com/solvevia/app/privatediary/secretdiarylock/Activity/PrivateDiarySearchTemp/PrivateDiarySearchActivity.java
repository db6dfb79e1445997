/*
 * Shows a searchable grid of the diary notes held in PrivateDiaryMainScreen.ReverseNoteslist and
 * opens a tapped note in PrivateDiaryDiaryUpdatorScreen. onCreate binds the views into static
 * fields, registers a broadcast receiver limited to this app, then calls refreshsearch, which
 * builds the adapter and wires the search box to the adapter's filter. A tap only stores the
 * note's title in notetitleadapter and calls PrivateDiaryAds_Class.showFullscreen; the receiver
 * later reads that title to start the editor. The isonpause and isonpause_audio preference flags,
 * written in onPause, onResume, onBackPressed and the receiver, decide on resume whether startApp
 * sends the user to a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiaryUpdatorScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiarySearchGridDiaryAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;

public class PrivateDiarySearchActivity extends AppCompatActivity {


    private static final String TAG = "PrivateDiarySearchActivity";
    /**
     * Views and helpers are static so the static refreshsearch can reach them; they hold whatever
     * the latest onCreate assigned, so refreshsearch must not run before onCreate has set them.
     */
    public static ImageView nav_menu, closeserch, serachicon;
    public static Activity activity;
    public static GridView recycler_diarylist;
    public static PrivateDiarySearchGridDiaryAdapter notesAdapter;
    public static TextView mainname;
    public static InputMethodManager imm;
    /**
     * notetitleadapter carries the tapped note's title from the grid callback to the broadcast
     * receiver; fulldate_se is read from the launching intent's "fulldate_se" extra.
     */
    public static String notetitleadapter, fulldate_se;
    public static EditText searchedit;
    public static PrefUtils prefUtils;
    public static RelativeLayout img_album_not;
    /**
     * Default Realm instance opened in onCreate and handed to the search adapter.
     */
    public static Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        nav_menu = findViewById(R.id.nav_menu);
        prefUtils = new PrefUtils(this);
        activity = this;
        closeserch = findViewById(R.id.closeserch);
        searchedit = findViewById(R.id.searchedit);
        mainname = findViewById(R.id.mainname);
        realm = Realm.getDefaultInstance();

        serachicon = findViewById(R.id.serachicon);
        fulldate_se = getIntent().getStringExtra("fulldate_se");
        recycler_diarylist = findViewById(R.id.recycler_diarylist);
        img_album_not = findViewById(R.id.img_album_not);
        // Listens for the action named after the package plus ".SearchAdapter_event";
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering it. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".SearchAdapter_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        nav_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Used to show and hide the keyboard when the search box opens or closes; both click
        // handlers check it for null.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        refreshsearch();
    }


    /**
     * Rebuilds the grid from the main screen's shared list. An empty list only shows the
     * img_album_not placeholder and leaves the search controls without handlers; a non-empty one
     * gets a new adapter bound to activity and realm, plus the tap, text and open/close handlers.
     */
    public static void refreshsearch() {
        Log.e(TAG, "sercharray: "+ PrivateDiaryMainScreen.ReverseNoteslist.size() );
        if(PrivateDiaryMainScreen.ReverseNoteslist!=null)
        {
            if (PrivateDiaryMainScreen.ReverseNoteslist.size() == 0) {
                img_album_not.setVisibility(View.VISIBLE);
            } else {
                img_album_not.setVisibility(View.GONE);
                notesAdapter = new PrivateDiarySearchGridDiaryAdapter(activity, PrivateDiaryMainScreen.ReverseNoteslist, realm);
                recycler_diarylist.setAdapter(notesAdapter);



                // On a tap only the title is kept and IdentifyActivity is set to "Searchadapter";
                // the editor is started not here but by the broadcast receiver, which reads
                // notetitleadapter.
                notesAdapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View view, String foldername, String title, int postions) {
                        notetitleadapter = title;
                        PrivateDiaryAppConstant.IdentifyActivity = "Searchadapter";
                        PrivateDiaryAds_Class.showFullscreen(activity);
                    }
                });

                searchedit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit filters the adapter by the whole current text, e.g. typing
                        // "tri" filters by "tri", and the next key "p" filters by "trip".
                        notesAdapter.getFilter().filter(s.toString());
                    }
                });

                closeserch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the text first makes the watcher filter with an empty string
                        // before the bar switches back to the title.
                        searchedit.setText("");
                        searchedit.setVisibility(View.GONE);
                        closeserch.setVisibility(View.GONE);
                        serachicon.setVisibility(View.VISIBLE);
                        mainname.setVisibility(View.VISIBLE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(searchedit.getWindowToken(), 0);
                        }
                    }
                });

                serachicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The title is hidden with INVISIBLE rather than GONE, so it keeps its
                        // layout space while the search box shows; SHOW_IMPLICIT asks for the
                        // keyboard without forcing it.
                        serachicon.setVisibility(View.INVISIBLE);
                        searchedit.setVisibility(View.VISIBLE);
                        closeserch.setVisibility(View.VISIBLE);
                        mainname.setVisibility(View.INVISIBLE);

                        if (imm != null) {
                            imm.showSoftInput(searchedit, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });

            }
        }else
        {
            img_album_not.setVisibility(View.VISIBLE);
        }

    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to true, so a broadcast without it still opens the editor.
            boolean search = intent.getBooleanExtra(PrivateDiaryAppConstant.Searchadapter, true);
            if (search) {
                // Clearing isonpause_audio before leaving makes this screen's next onResume skip
                // the lock.
                new PrivateDiarycolorcallprefrence(PrivateDiarySearchActivity.this).save_BOOLEAN("isonpause_audio", false);
                Intent noteIntent = new Intent(context, PrivateDiaryDiaryUpdatorScreen.class);
                noteIntent.putExtra("titlename", notetitleadapter);
                startActivity(noteIntent);
            }
        }
    };

    /**
     * Both branches return to PrivateDiaryMainScreen with "notshowaddialog" false, clear
     * isonpause_audio as the receiver does, finish and suppress the transition animation; the
     * first also resets the search bar to its closed look before leaving.
     */
    @Override
    public void onBackPressed() {
        if (searchedit.getVisibility() == View.VISIBLE) {
            searchedit.setVisibility(View.GONE);
            closeserch.setVisibility(View.GONE);
            serachicon.setVisibility(View.VISIBLE);
            mainname.setVisibility(View.VISIBLE);
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
            Intent startmain = new Intent(this, PrivateDiaryMainScreen.class);
            startmain.putExtra("notshowaddialog", false);
            startActivity(startmain);
            finish();
            overridePendingTransition(0, 0);
        } else {
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
            Intent startmain = new Intent(this, PrivateDiaryMainScreen.class);
            startmain.putExtra("notshowaddialog", false);
            startActivity(startmain);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the screen left the foreground; onResume reads this to decide on the lock.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", true);
    }

    /**
     * Locks only when both flags are true. Example: the user presses Home, so onPause sets
     * isonpause true while isonpause_audio is still true from the last resume; on return startApp
     * runs and both flags reset. After opening the editor through the receiver, isonpause_audio is
     * false, so the return only sets it back to true. A resume with no prior pause arms
     * isonpause_audio for next time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean is_onpause = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause", false);
        boolean is_onpause_audio = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);


        if (is_onpause) {
            if (is_onpause_audio) {
                startApp();
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
        // Resets isonpause so the next onResume that reads it does not see this screen's pause.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);
    }

    /**
     * Same lock choice as the other screens: PIN first, then pattern, else stay open. Here
     * RESUMEFININSH is passed as true.
     */
    private void startApp() {
        // Nothing happens until "appFirstFlag" is true.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                // Finishing closes the search screen, so it is not left in the back stack under
                // the lock screen.
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The stored int is used as a drawable resource id only when "setting_background_boolean" is
     * true; otherwise R.color.background is used, so the default id 0 is never applied.
     */
    public void setUI() {
        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }


}
