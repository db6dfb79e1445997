/*
 * Entry screen for choosing a lock. Tapping the select-lock card shows a fullscreen ad, and this
 * screen's own broadcast then opens the lock type screen with isfromhomeact passed along. Two
 * preference booleans, isonpause and isonpause_audio, are written in onCreate, onPause, onResume,
 * onBackPressed and on the click and broadcast paths. onResume reads them to decide whether to
 * send the user through a PIN or pattern splash lock. Back may first open the trending apps
 * screen, then always finishes this one.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryTradingAppActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiarySetPasswordActivity extends AppCompatActivity {


    private static final String TAG = "PrivateDiarySetPasswordActivity";

    private ImageView btnBack;
    private ImageView imgLeft;
    private CardView  laySelectLock;
    TextView title;
    TextView title1;
    private LinearLayout main;
    /**
     * Read from the starting intent in findViews and forwarded unchanged to the lock type screen.
     */
    boolean isfromhomeact;

    /**
     * Assigned in startApp just before the static PrefUtils.getBoolean reads.
     */
    PrefUtils prefUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setpassword_activity);
        // Cleared at creation so the first onResume takes the not-paused branch and never starts a
        // lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause", false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The action is the package name plus ".SetPasswordAct_event" and cannot be sent from
        // other apps; it is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".SetPasswordAct_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        findViews();
    }

    public void setUI() {
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            main.setBackgroundResource(background);


        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }
    private void findViews() {
        btnBack = findViewById(R.id.btnBack);
        imgLeft = findViewById(R.id.imgLeft);
        laySelectLock = findViewById(R.id.laySelectLock);
        title = findViewById(R.id.title);
        title1 = findViewById(R.id.tctt);
        main = findViewById(R.id.main);
        // Defaults to false when the starting intent lacks the extra.
        isfromhomeact = getIntent().getBooleanExtra("isfromhomeact", false);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        laySelectLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isonpause_audio makes the next return skip the lock. onPause sets
                // isonpause true, then onResume finds isonpause_audio false and only sets it back
                // to true.
                new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", false);

                // The shared static marker is set right before the ad is shown.
                PrivateDiaryAppConstant.IdentifyActivity = "SetPasswordAct";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiarySetPasswordActivity.this);



            }
        });
    }
    @Override
    public void onBackPressed() {
        // Clears isonpause_audio for the same reason as the card click, so leaving through Back
        // does not trigger a lock on a later resume.
        new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", false);
        // The trending screen reads the first ad configuration, so it opens only when that holds
        // trending apps, as the main screen's Back checks; otherwise Back just closes.
        if (PrivateDiaryAppConstant.appManageModelArrayList != null && PrivateDiaryAppConstant.appManageModelArrayList.size() > 0
                && PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps() != null
                && PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps().size() > 0) {
            Intent intent = new Intent(PrivateDiarySetPasswordActivity.this, PrivateDiaryTradingAppActivity.class);

            startActivity(intent);
        }
        // Runs whether or not the trending screen opened; the zero transitions turn off the close
        // animation.
        finish();
        overridePendingTransition(0, 0);
    }



    // Fired after the fullscreen ad closes; continues to the lock type screen
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to true, so only an explicit false extra blocks the lock type screen.
            boolean val = intent.getBooleanExtra(PrivateDiaryAppConstant.SetPasswordAct, true);
            if (val) {
                // Clears isonpause_audio so coming back from the lock type screen does not start a
                // lock.
                new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", false);


                Intent lockTypeIntent = new Intent(PrivateDiarySetPasswordActivity.this, PrivateDiaryLockTypeActivity.class);
                lockTypeIntent.putExtra("isfromhomeact", isfromhomeact);
                startActivity(lockTypeIntent);
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the screen left the foreground; onResume reads this flag.
        new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause", true);


    }

    // Shows the lock screen again when returning from the background
    @Override
    protected void onResume() {
        super.onResume();
        boolean on = new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).get_BOOLEAN("isonpause", false);
        boolean onaudio = new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).get_BOOLEAN("isonpause_audio", false);

        // Trace: the first resume finds isonpause false, so it sets isonpause_audio true. A later
        // pause sets isonpause true, and the next resume sees both true, calls startApp and clears
        // both. If a click or broadcast cleared isonpause_audio first, that resume only re-arms
        // it.
        if (on) {

            if (onaudio) {
                startApp();
                Log.e(TAG, "onResume: helo");

                new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", true);

            }
        } else {
            // Not paused, so isonpause_audio is armed; the next plain pause and resume will lock.
            new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiarySetPasswordActivity.this).save_BOOLEAN("isonpause", false);

        }


    }

    /**
     * Acts only when appFirstFlag is true, and then always finishes this screen. The PIN lock is
     * checked before the pattern lock, so with both flags on the PIN splash opens. With neither
     * flag on it finishes without opening anything, and with appFirstFlag false it does nothing.
     */
    private void startApp() {
        prefUtils = new PrefUtils(this);
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(PrivateDiarySetPasswordActivity.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);

                startActivity(intent);

                // Finishes after starting the lock, so this screen is not left beneath it.
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                Intent intent = new Intent(PrivateDiarySetPasswordActivity.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);

                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }

    }

    /**
     * The same recursive walk as above: every TextView leaf, including Buttons and EditTexts, gets
     * the colour, and an exception stops only that branch.
     */
    public void findViews(View v, final int color) {
        try {
            if (v instanceof ViewGroup) {
                final ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    final View child = vg.getChildAt(i);
                    findViews(child, color);
                }
            } else if (v instanceof TextView) {
                ((TextView)v).setTextColor(color);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver);
    }
}
