package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetPassActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;

/**
 * The unlock screen of the PIN lock, started at launch and whenever a screen relocks. Four digits
 * equal to the stored PIN open the diary home; others shake the dots and keep it locked. With the
 * fingerprint lock on, an enrolled finger unlocks too.
 */
public class PrivateDiarySplashPinLockActivity extends AppCompatActivity implements View.OnClickListener {
    private final ArrayList<String> password = new ArrayList<>();
    private Button[] hidePins;
    private TextView txtHintTextPassword;
    private LinearLayout layoutShakeAnimation;
    private CancellationSignal fingerprintSignal;

    private final BroadcastReceiver broadcastReceiver = unlockOnFingerprint(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinlock_activity);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        hidePins = new Button[]{findViewById(R.id.hidePin1), findViewById(R.id.hidePin2), findViewById(R.id.hidePin3), findViewById(R.id.hidePin4)};
        txtHintTextPassword = findViewById(R.id.txtHintTextPassword);
        layoutShakeAnimation = findViewById(R.id.layoutShakeAnimation);
        ((TextView) findViewById(R.id.TopTitle)).setText("Unlock");
        txtHintTextPassword.setText("Enter Pin.");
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
                forgotPassword(PrivateDiarySplashPinLockActivity.this, PrivateDiaryConstant.PIN_LOCK);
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
        fingerprintSignal = listenForFingerprint(this);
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
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClearNumber) {
            if (!password.isEmpty()) {
                password.remove(password.size() - 1);
                showDots();
            }
        } else if (v instanceof TextView && password.size() < 4) {
            password.add(((TextView) v).getText().toString());
            showDots();
            if (password.size() == 4) {
                if (password.equals(PrefUtils.getListString(PrivateDiaryConstant.currentVaultPinPassword))) {
                    unlock(this);
                } else {
                    password.clear();
                    showDots();
                    txtHintTextPassword.setText("Wrong Pin.");
                    wrongSecret(this, layoutShakeAnimation);
                }
            }
        }
    }

    private void showDots() {
        for (int i = 0; i < hidePins.length; i++) {
            hidePins[i].setBackgroundResource(i < password.size() ? R.drawable.ic_selection_pin_dot : R.drawable.ic_unselection_pin_dot);
        }
    }

    /** Shakes the view and vibrates, as the lock set-up screens do on a mismatch. */
    static void wrongSecret(Activity activity, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(800);
        Toast.makeText(activity, "Wrong Password.", Toast.LENGTH_SHORT).show();
    }

    /** Opens the diary home, as every other go-home path does, and leaves the lock screen. */
    static void unlock(Activity activity) {
        new PrivateDiarycolorcallprefrence(activity).save_BOOLEAN("isonpause_audio", false);
        activity.startActivity(new Intent(activity, PrivateDiaryMainScreen.class).putExtra("notshowaddialog", true)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    /** Receives the USER_ACTION broadcast that a matching fingerprint sends, and unlocks. */
    static BroadcastReceiver unlockOnFingerprint(final Activity activity) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra(PrivateDiaryConstant.BRODCAST_UNLOCK_FINGERPRINT, false)) {
                    unlock(activity);
                }
            }
        };
    }

    /**
     * With a recovery question or e-mail saved, opens the screen that checks it; without one,
     * the e-mail verification that sets a new lock of lockType.
     */
    static void forgotPassword(Activity activity, String lockType) {
        PrivateDiarycolorcallprefrence prefrence = new PrivateDiarycolorcallprefrence(activity);
        prefrence.save_BOOLEAN("isonpause_audio", false);
        if (prefrence.get_STRING("securequetion", null) != null || prefrence.get_STRING("securequetion_email", null) != null) {
            activity.startActivity(new Intent(activity, PrivateDiaryForgetPassActivity.class));
        } else {
            activity.startActivity(new Intent(activity, PrivateDiarySecurityQuestionActivity.class).putExtra(PrivateDiaryConstant.LOCK_TYPE, lockType));
        }
    }

    /**
     * When the fingerprint lock is on and a finger is enrolled, waits for it; a match sends the
     * unlock broadcast that the lock screens receive.
     */
    static CancellationSignal listenForFingerprint(final Activity activity) {
        if (!PrefUtils.getBoolean(PrivateDiaryConstant.isFingurelockOn, false)
                || !PrivateDiaryConstant.checkFingerPrintSupport(activity)
                || !PrivateDiaryConstant.checkFingerPrintPermission(activity)
                || !PrivateDiaryConstant.checkFingerPrintAvailable(activity)) {
            return null;
        }
        CancellationSignal signal = new CancellationSignal();
        activity.getSystemService(FingerprintManager.class).authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                PrivateDiaryConstant.fingerPrintToUnlock(activity);
            }
        }, null);
        return signal;
    }
}
