/*
 * The pad's callback does the checking: it turns the drawn pattern into a string with
 * PrivateDiaryConstant.patternToString and compares it with the first stored item, then passes
 * success or failure to helpers in PrivateDiarySplashPinLockActivity. The fingerprint listener
 * runs only between onResume and onPause. The unlock receiver runs from onCreate to onDestroy.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

/**
 * The unlock screen of the pattern lock, started at launch and whenever a screen relocks. The
 * stored pattern opens the diary home; another one shakes the pad and keeps it locked. With the
 * fingerprint lock on, an enrolled finger unlocks too.
 */
public class PrivateDiarySplashPatternLockActivity extends AppCompatActivity {
    private PrivateDiaryPatternLockView lockView;
    private CancellationSignal fingerprintSignal;

    /**
     * Built by a PrivateDiarySplashPinLockActivity helper while the activity is constructed; it is
     * registered only in onCreate, for this package's USER_ACTION.
     */
    private final BroadcastReceiver broadcastReceiver = PrivateDiarySplashPinLockActivity.unlockOnFingerprint(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patternlock_activity);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        ((TextView) findViewById(R.id.text_pin)).setText("Unlock");
        ((TextView) findViewById(R.id.txtHintText)).setText("Draw your pattern");
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView forgot = findViewById(R.id.txtForgotPassword);
        forgot.setVisibility(View.VISIBLE);
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the forgot-password flow with the PIN screen, passing the pattern lock
                // type.
                PrivateDiarySplashPinLockActivity.forgotPassword(PrivateDiarySplashPatternLockActivity.this, PrivateDiaryConstant.PATTERUN);
            }
        });
        lockView = findViewById(R.id.lock_view_circle);
        lockView.setLineColor(getResources().getColor(R.color.dot_selected_bg_color));
        lockView.setCallBack(new PrivateDiaryPatternLockView.CallBack() {
            @Override
            public int onFinish(PrivateDiaryPatternLockView.Password password) {
                ArrayList<String> stored = PrefUtils.getListString(PrivateDiaryConstant.currentVaultPattenPassword);
                // With no pattern stored the list is empty, so every drawing takes the wrong
                // branch; only the first stored item is compared.
                if (!stored.isEmpty() && stored.get(0).equals(PrivateDiaryConstant.patternToString(lockView, password))) {
                    PrivateDiarySplashPinLockActivity.unlock(PrivateDiarySplashPatternLockActivity.this);
                    // Any value other than RESULT_WRONG leaves the pad in its normal colour.
                    return 0;
                }
                PrivateDiarySplashPinLockActivity.wrongSecret(PrivateDiarySplashPatternLockActivity.this, lockView);
                // RESULT_WRONG makes the pad draw in red until the next touch resets it.
                return PrivateDiaryPatternLockView.RESULT_WRONG;
            }
        });
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Back closes the app's screens, so that none that lies behind the lock shows without it. */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh signal is taken each time, because onPause cancelled the last one; it may be
        // null, which onPause checks.
        fingerprintSignal = PrivateDiarySplashPinLockActivity.listenForFingerprint(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (fingerprintSignal != null) {
            fingerprintSignal.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running animation on the pad before the view goes away, then drops the
        // receiver registered in onCreate.
        lockView.stopPasswordAnim();
        unregisterReceiver(broadcastReceiver);
    }
}
