/*
 * Shows the diary entries for one year, chosen by the caller, in a filterable grid, with the
 * entries read from a JSON list kept in shared preferences. onCreate reads the year extra,
 * registers a broadcast receiver and calls getyearwisedata, which rebuilds the static Yeardata
 * list and attaches an adapter whose item click records the tapped title and requests a fullscreen
 * ad. The receiver later opens the updater screen with that recorded title. onPause, onResume and
 * every navigation away share two preference flags, "isonpause" and "isonpause_audio", which
 * decide whether returning to this screen goes through a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiaryUpdatorScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryGridDiaryAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.OnlyDateData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PrivateDiaryYearWiseActivity extends AppCompatActivity {
    private static final String TAG = "PrivateDiarySearchActivity";
    ImageView nav_menu, serachicon;
    SharedPreferences prefs;
    RelativeLayout img_album_not;
    TextView mainname;
    EditText searchedit;
    ImageView closeserch;
    InputMethodManager imm;
    public static GridView recycler_diarylist;
    PrivateDiaryGridDiaryAdapter notesAdapter;
   PrefUtils prefUtils;
    int yearselected;
    public static Realm realm;
    /**
     * Title of the last tapped grid item, set by the item callback and read by the receiver; it is
     * null if a broadcast arrives before any tap.
     */
    String notetitleadapter;
    /**
     * Static and replaced with a new list on every getyearwisedata call, so it holds only the most
     * recently loaded year.
     */
    public  static ArrayList<OnlyDateData> Yeardata;
    /**
     * The extra defaults to true, so a broadcast on this action without the YearsSearchadapter
     * extra also opens the updater. Clearing "isonpause_audio" before leaving marks the move as
     * in-app: on return, onPause has set "isonpause" true, onResume then sees the audio flag false
     * and only sets it back to true instead of calling startApp.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean yearsSearchadapter = intent.getBooleanExtra(PrivateDiaryAppConstant.YearsSearchadapter, true);
            if (yearsSearchadapter) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", false);
                Intent i = new Intent(context, PrivateDiaryDiaryUpdatorScreen.class);
                i.putExtra("titlename", notetitleadapter);
                startActivity(i);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        nav_menu = findViewById(R.id.nav_menu);
        prefUtils = new PrefUtils(this);
        closeserch = findViewById(R.id.closeserch);
        searchedit = findViewById(R.id.searchedit);
        mainname = findViewById(R.id.mainyearname);
        realm = Realm.getDefaultInstance();
        prefs = getSharedPreferences("mypref", 0);
        serachicon = findViewById(R.id.serachicon);

        // Without the extra the year is 0, compared as the string "0" against each entry's year.
        yearselected = getIntent().getIntExtra("yearselected",0);
        // Registered here and unregistered in onDestroy, so the pair must stay in these two
        // callbacks. Not exported, so broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".YearsSearchAdapter_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        recycler_diarylist = findViewById(R.id.recycler_diarylist);
        img_album_not = findViewById(R.id.img_album_not);
        // Must run after img_album_not and recycler_diarylist are looked up, since getyearwisedata
        // changes both.
        getyearwisedata(String.valueOf(yearselected));

        nav_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchedit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // No adapter exists when the selected year has no entries
                if (notesAdapter != null) {
                    notesAdapter.getFilter().filter(s.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        closeserch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which passes an empty query to the
                // adapter's filter before the search box is hidden.
                searchedit.setText("");
                searchedit.setVisibility(View.GONE);
                closeserch.setVisibility(View.GONE);
                serachicon.setVisibility(View.VISIBLE);
                mainname.setVisibility(View.VISIBLE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(searchedit.getWindowToken(), 0);

            }
        });
        serachicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serachicon.setVisibility(View.INVISIBLE);
                searchedit.setVisibility(View.VISIBLE);
                closeserch.setVisibility(View.VISIBLE);
                mainname.setVisibility(View.INVISIBLE);
                // A flag of 1 is InputMethodManager.SHOW_IMPLICIT.
                if (imm != null)
                    imm.showSoftInput(searchedit, 1);
            }
        });
    }
    /**
     * Reloads the saved list into the shared PrivateDiaryConstant.DatewiseMainarry and keeps each
     * entry whose year matches selectedyear by exact string equality. The year comes from the
     * first element of that entry's getConvertData(), so every entry needs a non-empty converted
     * list or get(0) throws. A stored list of size 0 changes neither view's visibility, so
     * img_album_not keeps whatever visibility it already has.
     */
    public void getyearwisedata(String selectedyear) {
        Yeardata = new ArrayList<OnlyDateData>();
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        if (PrivateDiaryConstant.DatewiseMainarry != null) {
            if (PrivateDiaryConstant.DatewiseMainarry.size() > 0) {

                img_album_not.setVisibility(View.GONE);
                for (int i = 0; i < PrivateDiaryConstant.DatewiseMainarry.size(); i++) {
                    PrivateDiaryConstant.DatewiseMainarry.get(i).getFulldate();
                    String DateWiseYear = PrivateDiaryConstant.DatewiseMainarry.get(i).getConvertData().get(0).getYear();
                    Log.e(TAG, "DateWiseMainusel: "+selectedyear );
                    Log.e(TAG, "DateWiseMainu: "+DateWiseYear );
                    if (selectedyear.equals(DateWiseYear)) {
                       // Each match is wrapped as the subdata of a new OnlyDateData, one grid item
                       // per matching entry.
                       OnlyDateData onlyDateData = new OnlyDateData();
                       onlyDateData.setSubdata(PrivateDiaryConstant.DatewiseMainarry.get(i).getConvertData());
                      Yeardata.add(onlyDateData);
                    }
                }

                Log.e(TAG, "DateWiseMainuarr: "+Yeardata.size() );
                if (Yeardata.size() > 0) {
                    // The adapter is created only when at least one entry matched; otherwise
                    // notesAdapter stays null and the text watcher skips filtering.
                    notesAdapter = new PrivateDiaryGridDiaryAdapter(this, Yeardata, realm);
                    recycler_diarylist.setAdapter(notesAdapter);
                    // Only the title is kept from the callback. The shared IdentifyActivity marker
                    // is set before the ad request, and the updater screen itself is opened only
                    // by the receiver.
                    notesAdapter.setItemClickCallback2(new SingleCallback() {
                        @Override
                        public void onSingleCallback(View v, String from, String title, int position) {
                            notetitleadapter = title;
                            PrivateDiaryAppConstant.IdentifyActivity = "YearsSearchadapter";
                            PrivateDiaryAds_Class.showFullscreen(PrivateDiaryYearWiseActivity.this);
                        }
                    });
                } else {
                    img_album_not.setVisibility(View.VISIBLE);
                }
            }
        }else {
            img_album_not.setVisibility(View.VISIBLE);
        }
    }
    /**
     * When the key is missing, json is null and Gson returns null for it, which is why
     * getyearwisedata checks for null. The anonymous TypeToken subclass keeps the generic element
     * type so the items are built as DateWise.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    /**
     * Both branches end by opening the main screen with "notshowaddialog" false, finishing this
     * activity and turning off the transition animation. The visible-search branch first restores
     * the title and search icon. Clearing "isonpause_audio" keeps the move from counting as a
     * return from outside the app.
     */
    @Override
    public void onBackPressed() {
        if (searchedit.getVisibility() == View.VISIBLE) {
            searchedit.setVisibility(View.GONE);
            closeserch.setVisibility(View.GONE);
            serachicon.setVisibility(View.VISIBLE);
            mainname.setVisibility(View.VISIBLE);
            new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", false);
            Intent myintent = new Intent(PrivateDiaryYearWiseActivity.this, PrivateDiaryMainScreen.class);
            myintent.putExtra("notshowaddialog", false);
            startActivity(myintent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", false);
            Intent myintent = new Intent(PrivateDiaryYearWiseActivity.this, PrivateDiaryMainScreen.class);
            myintent.putExtra("notshowaddialog", false);
            startActivity(myintent);
            finish();
            overridePendingTransition(0, 0);

        }

    }


    /**
     * Every pause, including an in-app navigation, sets "isonpause" so onResume can tell that the
     * screen was left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause", true);
    }

    /**
     * A lock screen is shown only when both flags are true, meaning the screen was paused and the
     * last navigation was not marked as in-app. Example: leaving for another app with
     * "isonpause_audio" true leads onPause to set "isonpause" true, so startApp runs on return and
     * both flags are cleared. A first resume with "isonpause" false just sets the audio flag true
     * and the pause flag false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).get_BOOLEAN("isonpause", false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);

        if (isonpause) {
            if (isonpause_audio) {
                startApp();
                new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", false);

            } else {

                new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", true);

            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause", false);

        }

    }

    /**
     * Undoes the registration made in onCreate and resets the pause flag, so a later screen does
     * not see this screen's pause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        new PrivateDiarycolorcallprefrence(PrivateDiaryYearWiseActivity.this).save_BOOLEAN("isonpause", false);
    }
    /**
     * Does nothing unless "appFirstFlag" is true. The PIN lock takes precedence over the pattern
     * lock, and when neither is on this screen stays open. In either lock case this activity
     * finishes after starting the lock screen with the FINISH and RESUMEFININSH extras set to
     * true.
     */
    private void startApp() {
        boolean isAppFirstTime = PrefUtils.getBoolean("appFirstFlag", false);

        if (isAppFirstTime) {
            boolean isPinlockOn = PrefUtils.getBoolean("isPinlockOn", false);
            if (isPinlockOn) {

                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome",false);
                startActivity(intent);
                finish();

            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {

                Intent intent = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome",false);
                startActivity(intent);
                finish();

            }
        }
    }
    /**
     * Uses the stored background resource id only when "hasBackground" is true; otherwise the
     * layout's root gets the plain background color.
     */
    public void setUI() {
        RelativeLayout rel_mainback = this.findViewById(R.id.rel_mainback);
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("hasBackground", false);
        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }
}
