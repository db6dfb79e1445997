/*
 * Screen where the user switches the PIN, pattern and fingerprint locks on or off, with each state
 * kept as a PrefUtils boolean that setView redraws as the toggle icons. Switching a lock off
 * happens right away in a click listener. Switching one on only records a tag in
 * PrivateDiaryAppConstant.IdentifyActivity and calls showFullscreen on the ads class. The actual
 * setup is routed by a broadcast receiver that onCreate registers for three package-scoped
 * actions. onPause and onResume share the "isonpause" and "isonpause_audio" flags with every
 * in-app navigation here, so that only a return from outside the app sends the user through
 * startApp to a lock splash screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryPrivacyPolicy;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryLockTypeActivity extends AppCompatActivity {

    /**
     * Log tag for the fingerprint and onResume messages; onPause logs under the same literal.
     */
    private static final String TAG = "PrivateDiaryLockTypeActivity";

    private ImageView btnBack;
    private LinearLayout layoutPinLock;
    private LinearLayout layoutPinLock_v;
    private LinearLayout layoutPattenLock_v;
    private ImageView btnPinLockOnOff;
    private LinearLayout layoutPattenLock;
    private ImageView btnPatternOnOff;
    private LinearLayout layoutFingerprint;
    private ImageView btnFingerprint;
    private RelativeLayout main;
    /**
     * Assigned only in startApp; every other lock-state read and write here goes through
     * PrefUtils' static methods.
     */
    PrefUtils prefUtils;
    /**
     * From the launching intent; when true, back goes to the main screen instead of just closing.
     */
    boolean homenavigation;
    RelativeLayout card_locktype;
    /**
     * From the launching intent and passed unchanged to whichever setup screen the receiver opens.
     */
    boolean isfromhomeact;
    /**
     * One receiver instance serves all three lock-type actions, so it ignores the action and
     * branches on extras alone.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default is true, so a broadcast without this extra takes the pattern branch. To
            // reach the PIN branch, a sender must put LockTypePattern=false, and for fingerprint
            // both LockTypePattern and LockTypePin must be false.
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.LockTypePattern, true)) {
                // Cleared before leaving so that this screen's next onResume treats the pause as
                // in-app navigation rather than a return to the app.
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);


                Intent intent1 = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryPatternLockActivity.class);
                intent1.putExtra(PrivateDiaryConstant.LOCK_TYPE, PrivateDiaryConstant.PATTERUN);
                intent1.putExtra("isfromhomeact", isfromhomeact);
                intent1.putExtra(PrivateDiaryConstant.FORGET_CHANGE_PASSWORD, false);
                startActivity(intent1);
                // Finishing means the setup screen does not come back here on back.
                finish();

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.LockTypePin, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);
                Intent intent1 = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryPinLockActivity.class);
                intent1.putExtra(PrivateDiaryConstant.LOCK_TYPE, PrivateDiaryConstant.PIN_LOCK);
                intent1.putExtra(PrivateDiaryConstant.FORGET_CHANGE_PASSWORD, false);
                intent1.putExtra("isfromhomeact", isfromhomeact);
                startActivity(intent1);
                finish();

            } else if (intent.getBooleanExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, true)) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);
                // Support and permission are checked first; failing either, or failing
                // availability, falls through to the fingerprint setup screen.
                if (PrivateDiaryConstant.checkFingerPrintSupport(PrivateDiaryLockTypeActivity.this) && PrivateDiaryConstant.checkFingerPrintPermission(PrivateDiaryLockTypeActivity.this)) {
                    Log.e(TAG, "onCreate: granted");
                    if (PrivateDiaryConstant.checkFingerPrintAvailable(PrivateDiaryLockTypeActivity.this)) {
                        // Fingerprint is switched on in place; this screen stays open and setView
                        // shows the new state.
                        PrefUtils.putBoolean("isFingurelockOn", true);

                        PrivateDiaryConstant.changelock(PrivateDiaryLockTypeActivity.this);
                        setView();

                    } else {
                        Intent intent1 = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryFingurePrintActivity.class);
                        intent1.putExtra("isfromhomeact", isfromhomeact);
                        startActivity(intent1);
                        finish();
                    }
                } else {
                    Intent intent1 = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryFingurePrintActivity.class);
                    intent1.putExtra("isfromhomeact", isfromhomeact);
                    startActivity(intent1);
                    finish();
                }

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.locktype_activity);
        // Defaults to false when the caller did not set it.
        isfromhomeact = getIntent().getBooleanExtra("isfromhomeact", false);


        ImageView privacypolicy = findViewById(R.id.privacypolicy);
        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Privacy policy is in-app navigation, so onResume must not treat the coming pause
                // as leaving the app.
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);


                Intent intent = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryPrivacyPolicy.class);
                startActivity(intent);

            }
        });
        // Starts clean so that the first onResume takes the not-paused branch and arms
        // isonpause_audio.
        new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause",false);


        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);


        homenavigation = getIntent().getBooleanExtra("homenavigation", false);

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; each action is the
        // package name plus a fixed suffix.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".LockTypePattern_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".LockTypePin_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".LockTypeFingerprint_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Must run after setContentView because it looks up the views and draws their initial
        // state.
        findViews();
    }


    /**
     * main must already be bound by findViews, or this dereferences null.
     */
    public void setUI() {

       // Read as a drawable resource id, used only when the boolean flag below is set.
       int  setting_background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background",0);





            // When the flag is false the saved id is ignored and the theme colour is used.
            if(new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false))
            {

                main.setBackgroundResource(setting_background);
            } else {
                main.setBackgroundColor(getResources().getColor(R.color.background));
            }

    }
    /**
     * Binds the views, then calls setView before attaching listeners, so toggles show the stored
     * state from the start.
     */
    private void findViews() {
        btnBack = findViewById(R.id.btnBack);
        layoutPinLock = findViewById(R.id.layoutPinLock);
        layoutPinLock_v = findViewById(R.id.layoutPinLock_v);
        btnPinLockOnOff = findViewById(R.id.btnPinLockOnOff);
        layoutPattenLock = findViewById(R.id.layoutPattenLock);
        layoutPattenLock_v = findViewById(R.id.layoutPattenLock_v);
        btnPatternOnOff = findViewById(R.id.btnPatternOnOff);
        layoutFingerprint = findViewById(R.id.layoutFingerprint);
        btnFingerprint = findViewById(R.id.btnFingerprint);
        main = findViewById(R.id.main);
        card_locktype = findViewById(R.id.card_locktype);
        setView();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Routed through onBackPressed so the header button and system back behave the
                // same.
                onBackPressed();


            }
        });
        layoutPattenLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);


                // Only the off direction is handled here: pattern is cleared and the row redrawn.
                // Turning it on is left to the ad call and the receiver.
                if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                    btnPatternOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_normal_off));
                    PrefUtils.putBoolean("isPatternlockOn", false);
                    setView();
                } else {

                    // Global tag naming the requested lock type for the ads class to read.
                    PrivateDiaryAppConstant.IdentifyActivity = "LockTypePattern";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryLockTypeActivity.this);
                }
            }
        });
        layoutPinLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);

                // Same on/off split as the pattern row, with its own PIN flag and tag.
                if (PrefUtils.getBoolean("isPinlockOn", false)) {
                    btnPinLockOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_normal_off));
                    PrefUtils.putBoolean("isPinlockOn", false);
                    setView();
                } else {
                    PrivateDiaryAppConstant.IdentifyActivity = "LockTypePin";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryLockTypeActivity.this);
                }
            }
        });
        layoutFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);


                // Clearing fingerprint leaves the PIN and pattern flags untouched.
                if (PrefUtils.getBoolean("isFingurelockOn", false)) {
                    PrefUtils.putBoolean("isFingurelockOn", false);
                    setView();
                } else {
                    PrivateDiaryAppConstant.IdentifyActivity = "LockTypeFingerPrint";
                    PrivateDiaryAds_Class.showFullscreen(PrivateDiaryLockTypeActivity.this);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Both branches clear isonpause_audio, like the other in-app exits on this screen.
        if (homenavigation) {
            new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);
            Intent intent = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiaryMainScreen.class);
            // Extras for the main screen, telling it not to show its ad dialog and that it was
            // reached from navigation.
            intent.putExtra("notshowaddialog",false);
            intent.putExtra("fromnavigation",true);
            startActivity(intent);
            PrivateDiaryLockTypeActivity.this.finish();
            // Zero animations make the switch to the main screen immediate.
            overridePendingTransition(0, 0);
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);
            PrivateDiaryLockTypeActivity.this.finish();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

            Log.e("PrivateDiaryLockTypeActivity", "onpause: helo");

            // Set on every pause; onResume then uses isonpause_audio to decide whether the pause
            // came from leaving the app.
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",true);



    }
    @Override
    protected void onResume() {
        super.onResume();

        // Trace: a first resume sees isonpause false and sets audio true. Pressing home then sets
        // isonpause true, so the return runs startApp. An in-app screen clears audio before the
        // pause, so its return only re-arms audio.
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).get_BOOLEAN("isonpause",false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).get_BOOLEAN("isonpause_audio",false);

        if (isonpause){
            if (isonpause_audio){
                startApp();
                Log.e(TAG, "onResumelocktype: helo");
                // Both flags are reset after triggering the lock, so the next resume starts from a
                // known state.
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause",false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",false);
            }else {

                Log.e(TAG, "onResumelocktype: jordan");

                // Re-arms the flag after an in-app return, so a later trip outside the app will
                // lock.
                new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",true);

            }
        }
        else {

            Log.e(TAG, "onResumelocktype: jordanlee");
            new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause_audio",true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryLockTypeActivity.this).save_BOOLEAN("isonpause",false);

        }

    }
    private void startApp() {
        prefUtils = new PrefUtils(PrivateDiaryLockTypeActivity.this);
        // Nothing happens unless appFirstFlag is set. PIN is checked before pattern, so the PIN
        // splash wins when both are on. With neither lock on, the screen stays open.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome",false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);

                startActivity(intent);
                finish();
            } else {
                if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                    Intent intent = new Intent(PrivateDiaryLockTypeActivity.this, PrivateDiarySplashPatternLockActivity.class);
                    intent.putExtra(PrivateDiaryConstant.FINISH, true);
                    intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                    intent.putExtra("fromhome",false);
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

    /**
     * Reads all three flags fresh on each call; every toggle path and the fingerprint enable path
     * call it afterwards.
     */
    private void setView() {

        // The fingerprint row shows only while PIN or pattern is on. Hiding it does not change the
        // stored fingerprint flag.
        if (PrefUtils.getBoolean("isPinlockOn", false) || PrefUtils.getBoolean("isPatternlockOn", false)) {
            layoutFingerprint.setVisibility(View.VISIBLE);
        } else {
            layoutFingerprint.setVisibility(View.GONE);
        }

        if (PrefUtils.getBoolean("isPinlockOn", false)) {
            btnPinLockOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_selection_on));
        } else {
            btnPinLockOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_normal_off));
        }

        if (PrefUtils.getBoolean("isPatternlockOn", false)) {
            btnPatternOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_selection_on));
        } else {
            btnPatternOnOff.setImageDrawable(getResources().getDrawable(R.drawable.ic_normal_off));
        }

        // Fingerprint state is drawn even while its row is hidden.
        if (PrefUtils.getBoolean("isFingurelockOn", false)) {
            btnFingerprint.setImageDrawable(getResources().getDrawable(R.drawable.ic_selection_on));
        } else {
            btnFingerprint.setImageDrawable(getResources().getDrawable(R.drawable.ic_normal_off));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One call removes all three registrations, because they share this receiver instance.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Recursively sets the text colour of every TextView, including subclasses such as Button,
     * under v. Each call has its own try, so an exception in one child is logged and its siblings
     * still get the colour. This is a separate overload from the no-argument view binder.
     */
    public  void findViews(View v, int color) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    findViews(child,color);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTextColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
