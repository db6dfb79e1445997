/*
 * Turns on fingerprint unlock by sending the user to the system security settings. On return, it
 * asks PrivateDiaryConstant whether fingerprint is supported, permitted and available. When all
 * three pass, it stores the fingerprint flag and calls changelock, then either reopens the main
 * screen or just closes, depending on the isfromhomeact extra. Back leads to the lock type
 * chooser. Two stored flags, isonpause and isonpause_audio, are set in onPause, onBackPressed and
 * onResume so that coming back to this screen after leaving it reopens the PIN or pattern splash
 * lock.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryFingurePrintActivity extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryFingurePrintActivity";
    private ImageView btnBack;
    private RelativeLayout btnSetUpFingerPrint;
    private RelativeLayout main;
    boolean isfromhomeact;
    PrefUtils prefUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fingureprint_activity);
        // Decides in onActivityResult whether a successful setup returns to the main screen or
        // only finishes; it defaults to false when the caller omits it.
        isfromhomeact = getIntent().getBooleanExtra("isfromhomeact", false);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        findViews();
    }

    public void setUI() {
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
            main.setBackgroundResource(background);
        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    private void findViews() {
        btnBack = findViewById(R.id.btnBack);
        btnSetUpFingerPrint = findViewById(R.id.btnSetUpFingerPrint);
        main = findViewById(R.id.main);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnSetUpFingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
                // Request code 2001 is the one onActivityResult matches on.
                startActivityForResult(intent, 2001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; the checks below look at the device state after the settings
        // screen closes. If support or permission fails, or no fingerprint is available, nothing
        // happens and the user stays on this screen.
        if (requestCode == 2001) {
            if (PrivateDiaryConstant.checkFingerPrintSupport(this) && PrivateDiaryConstant.checkFingerPrintPermission(this)) {
                Log.e(TAG, "onCreate: granted");
                if (PrivateDiaryConstant.checkFingerPrintAvailable(this)) {
                    PrefUtils.putBoolean("isFingurelockOn", true);
                    PrivateDiaryConstant.changelock(this);
                    if (isfromhomeact) {
                        Intent intent = new Intent(PrivateDiaryFingurePrintActivity.this, PrivateDiaryMainScreen.class);
                        intent.putExtra("notshowaddialog", false);
                        // REORDER_TO_FRONT brings an existing main screen forward instead of
                        // stacking a new one, and notshowaddialog is passed as false. This
                        // activity finishes in both branches.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Clearing isonpause_audio before leaving lets the next onResume check that reads it take
        // the no-relock branch once.
        new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause_audio", false);
        startActivity(new Intent(PrivateDiaryFingurePrintActivity.this, PrivateDiaryLockTypeActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Every pause marks isonpause true; onResume uses it together with isonpause_audio to
        // decide whether to relock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).get_BOOLEAN("isonpause", false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).get_BOOLEAN("isonpause_audio", false);
        // Trace: a fresh start sees isonpause false, so audio becomes true and pause false.
        // Leaving the app sets isonpause true in onPause, so the next resume finds both flags
        // true, runs startApp and clears both. If isonpause is true but audio is false, as after
        // onBackPressed, the lock is skipped and audio is set to true so the following return
        // locks again.
        if (isonpause) {
            if (isonpause_audio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryFingurePrintActivity.this).save_BOOLEAN("isonpause", false);
        }
    }

    /**
     * Runs only once appFirstFlag is set. The PIN flag is checked first, so PIN wins when both PIN
     * and pattern are on. With neither on, no lock opens and this screen stays. Each launch passes
     * FINISH true, fromhome false and RESUMEFININSH false, then finishes this activity.
     */
    private void startApp() {
        prefUtils = new PrefUtils(this);
        boolean appFirstflag = PrefUtils.getBoolean("appFirstFlag", false);
        if (appFirstflag) {
            boolean isPinLock = PrefUtils.getBoolean("isPinlockOn", false);
            if (isPinLock) {
                Intent intent = new Intent(PrivateDiaryFingurePrintActivity.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();
            } else {
                boolean isPatternLock = PrefUtils.getBoolean("isPatternlockOn", false);
                if (isPatternLock) {
                    Intent intent = new Intent(PrivateDiaryFingurePrintActivity.this, PrivateDiarySplashPatternLockActivity.class);
                    intent.putExtra(PrivateDiaryConstant.FINISH, true);
                    intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                    intent.putExtra("fromhome", false);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Each recursive call has its own try, so an exception on one child is caught inside that
     * child's call and its siblings are still visited.
     */
    public void findViews(View view, int text_color) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;

                for (int i = 0; i < group.getChildCount(); i++) {

                    findViews(group.getChildAt(i), text_color);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(text_color);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
