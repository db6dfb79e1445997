/*
 * Shows the privacy policy bundled as an HTML asset in a WebView with zoom controls, and closes on
 * the close button or back. It uses the same two preference flags as the other screens: onPause
 * marks the screen as left, and onResume opens the PIN or pattern lock screen when both flags are
 * set.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryPrivacyPolicy extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryPrivacyPolicy";
    PrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView webview = findViewById(R.id.webview);
        webview.loadUrl("file:///android_asset/privacyPolicy.html");
        webview.getSettings().setBuiltInZoomControls(true);
        ImageView btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Cleared here so the first onResume after creation only arms the audio flag and does not
        // lock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause", false);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
    }

    @Override
    public void onBackPressed() {
        // finish only schedules the close, so the flag write after it still runs; clearing it
        // stops the next resume from locking.
        finish();
        new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause_audio", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Set on every pause; onResume pairs it with isonpause_audio to tell a real return from
        // the first start.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isonpause = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause", false);
        boolean isonpause_audiopick = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);
        // Trace: create clears isonpause, first resume sets isonpause_audio, a pause sets
        // isonpause, and the next resume finds both set, calls startApp and clears both.
        if (isonpause) {
            if (isonpause_audiopick) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause", false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause_audio", false);
            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause_audio", true);
            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryPrivacyPolicy.this).save_BOOLEAN("isonpause", false);
        }
    }

    private void startApp() {
        prefUtils = new PrefUtils(this);

        // A PIN lock wins over a pattern lock. With neither on, this screen stays open.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                // finish drops this screen once the PIN lock screen starts, so leaving the lock
                // screen does not come back here.
                finish();
            } else {
                if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                    Intent intent = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                    intent.putExtra(PrivateDiaryConstant.FINISH, true);
                    intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                    intent.putExtra("fromhome", false);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
