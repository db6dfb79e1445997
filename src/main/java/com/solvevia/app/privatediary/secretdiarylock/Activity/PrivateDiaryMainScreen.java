/*
 * Runs the diary's home screen: a calendar, a list of entries for the chosen day, a list of years,
 * a navigation drawer, and add and search buttons. A button or list tap stores a target name in
 * PrivateDiaryAppConstant.IdentifyActivity and calls PrivateDiaryAds_Class.showFullscreen. The
 * broadcast receiver, registered in onCreate for four package-scoped actions, reads boolean
 * extras, opens the matching screen with the saved date, year or title, and finishes this one.
 * Static fields expose the Realm, the list view, the empty-state view and the notes lists. The
 * preference flags "isonpause" and "isonpause_audio" decide on resume whether the pin or pattern
 * lock is shown.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiarySearchActivity;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySearchTemp.PrivateDiaryYearWiseActivity;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryAllyearsAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryDatewiseAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryGridDiaryAdapter;
import com.solvevia.app.privatediary.secretdiarylock.Fragment.PrivateDiaryHomeNavigationDrawerFragment;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAdsApiActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryTradingAppActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.mPopup_Ads;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.DateWise;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.NotesDatabase;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.OnlyDateData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.PrivateDiaryCustomCalendarView;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.interfaces.OnDateSelectedListener;
import com.solvevia.app.privatediary.secretdiarylock.objects.CalendarDate;
import com.virani.socialshare.ViraniConstant;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class PrivateDiaryMainScreen extends PrivateDiaryAdsApiActivity implements OnDateSelectedListener {
    private static final String TAG = "PaintActivity";

    /**
     * Set to the newest instance in onCreate, so a later creation replaces it.
     */
    public static PrivateDiaryMainScreen mainActivity;
    /**
     * Rebuilt as a new list on each RefreshData call, so a reference to an older list is not
     * updated.
     */
    public static ArrayList<NotesDatabase> ReverseNoteslist = new ArrayList<>();

    public static Activity activity;

    /**
     * Static Realm, opened in onCreate; RefreshData and the date-wise adapter both read through
     * it.
     */
    public static Realm realm;
    public static RealmResults<NotesDatabase> Noteslist;
    public static RecyclerView recycler_diarylist;
    public RecyclerView recycle_years;
    private PrivateDiaryCustomCalendarView mCustomCalendar;
    ImageView nav_menu;
    public static DrawerLayout drawer;

    ImageView addnotes;
    public static RelativeLayout img_album_not;
    TextView mainname;
    ImageView serachicon;
    ImageView closeserch;
    ImageView  years;
    EditText searchedit;
    InputMethodManager imm;

    SharedPreferences prefs;
    RelativeLayout rel_yearsall;
    PrefUtils prefUtils;

    /**
     * Filled by onDateSelected and sent to the editor screen by the receiver; they stay null
     * unless a date has been selected.
     */
    String month, year, dates, day;

    /**
     * Year picked in the year list, for example position 3 gives allyears[3] = 2023, later sent as
     * "yearselected".
     */
    int adpateryear;
    /**
     * Title from the last tap in the date-wise list, read by the receiver's fourth branch.
     */
    String notetitleadapter;

    /**
     * Twenty-one years, 2020 to 2040; list positions index straight into this array.
     */
    int allyears[] = {2020, 2021, 2022, 2023, 2024, 2025, 2026, 2027, 2028, 2029, 2030, 2031, 2032, 2033, 2034, 2035, 2036, 2037, 2038, 2039, 2040};

    /**
     * Text form of the selected CalendarDate, used both to match stored entries and as an extra
     * for the editor and search screens.
     */
    String fulldate;

    /**
     * Entries matching the selected date; null until onDateSelected first runs, then a fresh list
     * on each selection.
     */
    public static ArrayList<OnlyDateData> SubDatedata;

    PrivateDiaryGridDiaryAdapter notesAdapter;
    PrivateDiaryDatewiseAdapter datewiswadapter;

    /**
     * The lint suppression applies to the receiver field declared below.
     */
    @SuppressLint("WrongConstant")

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra counts as true, so this first branch runs unless the sender sets
            // Mainaddnotes to false; the later branches are reached only when every earlier flag
            // is false. Each branch clears "isonpause_audio" first, so the onResume that follows
            // does not show the lock screen.
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.Mainaddnotes, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                Log.e("broadcast3", "receive");

                // Hands the selected day, month, year, weekday and full date to the editor so a
                // new entry is made for that day.
                Intent intent1 = new Intent(PrivateDiaryMainScreen.this, PrivateDiaryDiaryEditorScreen.class);

                intent1.putExtra("date", dates);
                intent1.putExtra("month", month);
                intent1.putExtra("year", year);
                intent1.putExtra("day", day);
                intent1.putExtra("fulldate", fulldate);

                startActivity(intent1);

                // Finishing here leaves only the new screen on the stack for this flow.
                finish();

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.Mainserachicon, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent1 = new Intent(PrivateDiaryMainScreen.this, PrivateDiarySearchActivity.class);
                intent1.putExtra("fulldate_se", fulldate);

                startActivity(intent1);
                // Zero animations make the switch to search appear instant.
                overridePendingTransition(0, 0);

                finish();

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.Mainrecycle_years, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                Intent intent1 = new Intent(PrivateDiaryMainScreen.this, PrivateDiaryYearWiseActivity.class);
                // Sends the int picked in the year list; it stays 0 if no year was tapped.
                intent1.putExtra("yearselected", adpateryear);
                startActivity(intent1);
                finish();
            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.Maindatewiseadapter, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                // Uses the static activity field rather than this instance, so the newest created
                // main screen starts the updater.
                Intent intent1 = new Intent(activity, PrivateDiaryDiaryUpdatorScreen.class);
                intent1.putExtra("titlename", notetitleadapter);
                activity.startActivity(intent1);
                finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mainActivity = this;

        nav_menu = findViewById(R.id.nav_menu);
        addnotes = findViewById(R.id.addnotes);
        serachicon = findViewById(R.id.serachicon);
        closeserch = findViewById(R.id.closeserch);
        years = findViewById(R.id.years);
        searchedit = findViewById(R.id.searchedit);
        realm = Realm.getDefaultInstance();
        prefUtils = new PrefUtils(this);

        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        // Written true on every creation; startApp checks this flag before any lock screen is
        // considered.
        PrefUtils.putBoolean("appFirstFlag", true);

        activity = this;

        //////ads init///////////////////////////////
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);


        // Screens that open this one say with "notshowaddialog" whether the promo pop-up is left out.
        if (!getIntent().getBooleanExtra("notshowaddialog", false) && PrivateDiaryAppConstant.appManageModelArrayList != null && PrivateDiaryAppConstant.appManageModelArrayList.size() > 0) {
            // Shows one popup picked at random from the first config entry's popup list, and only
            // when that list is non-empty.
            if (PrivateDiaryAppConstant.appManageModelArrayList.get(0).getPopup_Ads() != null && PrivateDiaryAppConstant.appManageModelArrayList.get(0).getPopup_Ads().size() > 0) {
                adsDialog((mPopup_Ads) PrivateDiaryAppConstant.appManageModelArrayList.get(0).getPopup_Ads().get(ViraniConstant.getRandomNumber(PrivateDiaryAppConstant.appManageModelArrayList.get(0).getPopup_Ads().size())));
            }
        }

        /////   Find ID /////////////////
        recycler_diarylist = findViewById(R.id.recycler_diarylist);
        recycle_years = findViewById(R.id.recycle_years);
        img_album_not = findViewById(R.id.img_album_not);
        rel_yearsall = findViewById(R.id.rel_yearsall);
        mainname = findViewById(R.id.mainname);

        /////   broadcastReceiver /////////////////
        ContextCompat.registerReceiver(activity, broadcastReceiver, new IntentFilter(activity.getPackageName() + ".Mainaddnotes_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The same receiver object is registered for four actions; RECEIVER_NOT_EXPORTED keeps out
        // broadcasts from other apps, and one unregisterReceiver call in onDestroy removes all
        // four registrations.
        ContextCompat.registerReceiver(activity, broadcastReceiver, new IntentFilter(activity.getPackageName() + ".Mainserachicon_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(activity, broadcastReceiver, new IntentFilter(activity.getPackageName() + ".Mainrecycle_years_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(activity, broadcastReceiver, new IntentFilter(activity.getPackageName() + ".Maindatewiseadapter_event"), ContextCompat.RECEIVER_NOT_EXPORTED);


        //////////////////// DateWise Diary ///////////////////////


        mCustomCalendar = findViewById(R.id.activity_main_view_custom_calendar);

        // Date taps come back to onDateSelected, which fills the entry list for that day.
        mCustomCalendar.setOnDateSelectedListener(this);

        nav_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCloseDrawer();

            }
        });

        addnotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_yearsall.setVisibility(View.GONE);
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                // The target name is set before showFullscreen so the flow that follows knows
                // which screen to open.
                PrivateDiaryAppConstant.IdentifyActivity = "Mainaddnotes";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiaryMainScreen.this);
            }
        });

        serachicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rel_yearsall.setVisibility(View.GONE);
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);

                Log.e(TAG, "sercharray: " + SubDatedata.size());
                PrivateDiaryAppConstant.IdentifyActivity = "Mainserachicon";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiaryMainScreen.this);
            }
        });

        // Clears the paused flag on creation so the first onResume takes the no-lock path.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);

        /////    NavigationDrawar /////////////

        drawer = findViewById(R.id.drawerLayout);
        // No toolbar is passed, so the toggle only tracks drawer state; syncState aligns it with
        // the drawer's current open or closed state.
        ActionBarDrawerToggle mActionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawer, (Toolbar) null, R.string.drawer_close, R.string.drawer_open);
        this.drawer.setDrawerListener(mActionBarDrawerToggle);
        mActionBarDrawerToggle.syncState();

        // Needs drawer assigned above, since it closes the drawer after putting in the fragment.
        replaceNavigationFragment();
        drawer.closeDrawer(Gravity.START);

        setUI();

        /////////// Years Method ////////////////

        years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the year panel; the add and search taps also hide it.
                if (rel_yearsall.getVisibility() == View.VISIBLE) {
                    rel_yearsall.setVisibility(View.GONE);

                } else {
                    rel_yearsall.setVisibility(View.VISIBLE);
                }
            }
        });

        ///////////// Years Adapter  ///////////////
        final PrivateDiaryAllyearsAdapter adapter = new PrivateDiaryAllyearsAdapter(PrivateDiaryMainScreen.activity, allyears);

        // One column, so the years appear as a vertical list.
        recycle_years.setLayoutManager(new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false));
        recycle_years.setItemAnimator(new DefaultItemAnimator());
        recycle_years.setAdapter(adapter); //set Adapter on RecyclerView

        adapter.setItemClickCallback(new SingleCallback() {
            @Override
            public void onSingleCallback(View v, String id, String details, int pos) {

                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
                // pos is used directly as an index into allyears, so the adapter must list the
                // years in the same order.
                adpateryear = allyears[pos];

                PrivateDiaryAppConstant.IdentifyActivity = "Mainrecycle_years";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiaryMainScreen.this);
            }
        });

        // Runs last because it reads the realm and img_album_not assigned earlier in onCreate.
        RefreshData();

    }
    @Override
    public void onBackPressed() {
        // When the first config entry lists trending apps, back opens that screen without
        // finishing this one; with no config or an empty list, exitApp runs.
        if (PrivateDiaryAppConstant.appManageModelArrayList != null && PrivateDiaryAppConstant.appManageModelArrayList.size() > 0) {
            if (PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps() != null && PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps().size() > 0) {
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
                startActivity(new Intent(this, PrivateDiaryTradingAppActivity.class));
            } else {
                exitApp();
            }
        } else {
            exitApp();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the screen left the foreground; onResume reads this flag to decide on
        // locking.
        new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Traced cases: after an in-app move, paused=true and audio=false, so no lock and audio is
        // set true. After leaving for another app, audio was already true, so both true leads to
        // startApp and both flags are cleared. On a fresh start, paused=false, so there is no
        // lock.
        boolean FLASH_RESUME = new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).get_BOOLEAN("isonpause", false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).get_BOOLEAN("isonpause_audio", false);

        if (FLASH_RESUME == true) {
            if (isonpause_audio == true) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                // Re-arms the flag so that a later outside pause followed by a return does show
                // the lock.
                new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            // Arms the lock for the next outside pause and clears any stale paused flag.
            new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause", false);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the receiver and clears the paused flag so a new instance does not start out in
        // the paused state.
        unregisterReceiver(broadcastReceiver);
        new PrivateDiarycolorcallprefrence(PrivateDiaryMainScreen.this).save_BOOLEAN("isonpause", false);
    }

    /**
     * Opens the pin lock screen and finishes this one, tagging the lock screen with FINISH and
     * RESUMEFININSH and "fromhome" false.
     */
    private void startApp() {


        // Pin lock takes precedence over pattern lock when both are on. With neither on, the
        // screen stays open.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {

            // Pin is checked before pattern, so with both on only the pin screen opens.
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent i = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                i.putExtra(PrivateDiaryConstant.FINISH, true);
                i.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                i.putExtra("fromhome", false);
                startActivity(i);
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


    //setuibackground

    public void setUI() {
        RelativeLayout linearLayout = findViewById(R.id.rel_mainback);

        // The stored int is used as a drawable resource id when the boolean flag is set; otherwise
        // the default background colour is applied.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);

        if (hasBackground) {
            linearLayout.setBackgroundResource(background);
        } else {
            linearLayout.setBackgroundColor(getResources().getColor(com.solvevia.app.privatediary.secretdiarylock.R.color.background));
        }
    }

    /**
     * Reads a JSON list of DateWise from the "mypref" preferences; a missing key passes null to
     * Gson, which returns null, and onDateSelected handles that case.
     */
    public ArrayList<DateWise> getArrayList(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<DateWise>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Opens or closes the start-side drawer depending on its current state.
     */
    void openCloseDrawer() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }

    }

    public void replaceNavigationFragment() {
        // Puts the drawer fragment in the HomeFragment container under the tag "Navigation",
        // replacing any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.HomeFragment, PrivateDiaryHomeNavigationDrawerFragment.newInstance(), "Navigation").commit();
        drawer.closeDrawer(Gravity.START);

    }

    /**
     * Static, so it depends on realm and img_album_not already set by onCreate; calling it before
     * that throws a NullPointerException.
     */
    public static void RefreshData() {
        ReverseNoteslist = new ArrayList<>();
        // Reads every stored note; an empty result shows the empty-state view and leaves
        // ReverseNoteslist empty.
        Noteslist = realm.where(NotesDatabase.class).findAll();
        if (Noteslist.size() > 0) {
            img_album_not.setVisibility(View.GONE);

            for (int i = 0; i < Noteslist.size(); i++) {
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getImagearraylist().size());
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getAudionamelist().size());
                Log.e(TAG, "Savedatatemp: " + Noteslist.get(i).getAudiopatharraylist().size());


                // Each Realm result is copied into a new NotesDatabase, one setter per field.
                NotesDatabase eventData = new NotesDatabase();

                eventData.setNotetitle(Noteslist.get(i).getNotetitle());
                eventData.setDate(Noteslist.get(i).getDate());
                eventData.setDay(Noteslist.get(i).getDay());
                eventData.setMonth(Noteslist.get(i).getMonth());
                eventData.setYear(Noteslist.get(i).getYear());
                eventData.setCreatedtime(Noteslist.get(i).getCreatedtime());
                eventData.setNotemood(Noteslist.get(i).getNotemood());
                eventData.setNotestory(Noteslist.get(i).getNotestory());
                eventData.setNotecolor(Noteslist.get(i).getNotecolor());
                eventData.setTypeface(Noteslist.get(i).getTypeface());
                // The list fields get whatever objects the getters return.
                eventData.setImagearraylist(Noteslist.get(i).getImagearraylist());
                eventData.setAudionamelist(Noteslist.get(i).getAudionamelist());
                eventData.setAudiopatharraylist(Noteslist.get(i).getAudiopatharraylist());
                eventData.setIsfavourite(Noteslist.get(i).getIsfavourite());
                eventData.setFulldate(Noteslist.get(i).getFulldate());
                eventData.setNoteemoji(Noteslist.get(i).getNoteemoji());

                ReverseNoteslist.add(eventData); //Add item one by one
            }
            // Reversing puts the last Realm result first, for example results A, B, C end up as C,
            // B, A.
            Collections.reverse(ReverseNoteslist);

        } else {
            img_album_not.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Ends up holding the index of the last matching entry after each selection.
     */
    int postionconstant = 0;
    //Date Selected Method
    @Override
    public void onDateSelected(CalendarDate date) {

        // A fresh list on each selection means the adapter below never sees results from an
        // earlier date.
        SubDatedata = new ArrayList<>();

        year = date.yearToString();
        month = date.monthToStringName();
        dates = date.dayToString();
        day = date.dayOfWeekToStringName();

        // Reloads the stored date-wise list on every tap and publishes it through the static
        // PrivateDiaryConstant field.
        PrivateDiaryConstant.DatewiseMainarry = getArrayList("constantdatewise");
        // This string must equal a stored entry's getFulldate exactly for that entry to be listed.
        fulldate = String.valueOf(date);

        Log.e(TAG, "DateWiseMain: " + fulldate);

        // Null (no stored key) shows the empty-state view; a non-null but empty list leaves the
        // current adapter and view states as they were.
        if (PrivateDiaryConstant.DatewiseMainarry != null) {

            // The empty-state view is hidden here even when no entry matches, in which case the
            // list is set to an empty adapter.
            if (PrivateDiaryConstant.DatewiseMainarry.size() > 0) {
                img_album_not.setVisibility(View.GONE);

                for (int k = 0; k < PrivateDiaryConstant.DatewiseMainarry.size(); k++) {
                    String id = PrivateDiaryConstant.DatewiseMainarry.get(k).getFulldate();

                    Log.e(TAG, "DateWiseMainu: " + id);


                    // Every matching index is kept, so two stored entries with the same full date
                    // both appear, in stored order.
                    if (fulldate.equals(id)) {
                        postionconstant = k;

                        OnlyDateData datewisell = new OnlyDateData();
                        datewisell.setSubdata(PrivateDiaryConstant.DatewiseMainarry.get(postionconstant).getConvertData());
                        SubDatedata.add(datewisell);

                    }
                }

                Log.e(TAG, "DateWiseMainu: " + SubDatedata.size());

               // A new adapter replaces the old one on each selection, so old click callbacks go
               // away with it.
               final PrivateDiaryDatewiseAdapter adapter = new PrivateDiaryDatewiseAdapter(activity, SubDatedata, realm);

                recycler_diarylist.setLayoutManager(new GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false));
                recycler_diarylist.setItemAnimator(new DefaultItemAnimator());
                recycler_diarylist.setAdapter(adapter); //set Adapter on RecyclerView

                // A tap stores the entry title and triggers the fullscreen flow; the receiver's
                // Maindatewiseadapter branch then opens the updater with that title.
                adapter.setItemClickCallback2(new SingleCallback() {
                    @Override
                    public void onSingleCallback(View v, String id, String notetitle, int pos) {

                        notetitleadapter = notetitle;
                        PrivateDiaryAppConstant.IdentifyActivity = "Maindatewiseadapter";
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryMainScreen.activity);

                    }
                });
            }
        } else {
            // With no stored date-wise data, the empty-state view is shown and the list is left
            // unchanged.
            img_album_not.setVisibility(View.VISIBLE);
        }
    }

}
