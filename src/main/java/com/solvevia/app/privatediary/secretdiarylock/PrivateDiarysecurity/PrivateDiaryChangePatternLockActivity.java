/*
 * Lets the user replace the stored unlock pattern in three drawings: the old pattern, a new one,
 * then the new one again. findViews binds the layout and calls switchLockViews once, which shows
 * the circle-style lock view and attaches the callback that moves through the steps using the
 * oldPassword and confirmPattern flags and the saved patten string. When the repeat matches,
 * pattern lock is switched on, PIN lock is switched off, the new pattern is stored and the
 * settings screen opens. onPause and onResume share two preference flags that decide whether
 * coming back to this screen goes through a lock screen via startApp first.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySettingScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.util.ArrayList;
import java.util.List;

public class PrivateDiaryChangePatternLockActivity extends AppCompatActivity {

    private ImageView btnBack;
    private RelativeLayout main;
    private TextView txtHintText;
    private TextView text_pin;

    /**
     * The lock view now on screen; findViews sets it to the dot view so the first toggle in
     * switchLockViews lands on the circle view.
     */
    private PrivateDiaryPatternLockView mCurLockView;
    private PrivateDiaryPatternLockView mCircleLockView;
    private PrivateDiaryPatternLockView mDotLockView;

    private static final String TAG = "PrivateDiaryPatternLockActivity";

    PrefUtils prefUtils;
    int count = 0;
    /**
     * New pattern captured at the second step and compared against the drawing at the confirm
     * step.
     */
    private String patten;
    /**
     * True while waiting for the new pattern to be drawn a second time.
     */
    private boolean confirmPattern = false;
    /**
     * True once the stored pattern has been verified, so the next drawing that differs from it is
     * taken as the new pattern.
     */
    private boolean oldPassword = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.patternlock_activity);

        // ad class
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryChangePatternLockActivity.this);

        // findView by ids
        findViews();
        // Set after findViews because txtHintText is only bound there.
        txtHintText.setText("Draw old Pattern.");
    }

    public void setUI() {
        // Reads the saved background resource id; it is applied only when the companion boolean is
        // true, otherwise the theme colour is used.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {

            main.setBackgroundResource(background);

        } else {

            main.setBackgroundColor(getResources().getColor(R.color.background));
        }

    }

    /**
     * find views by ID
     */
    private void findViews() {

        btnBack = findViewById(R.id.btnBack);
        main = findViewById(R.id.main);
        txtHintText = findViewById(R.id.txtHintText);
        mCircleLockView = findViewById(R.id.lock_view_circle);
        mDotLockView = findViewById(R.id.lock_view_dot);
        // Starting from the dot view means the single switchLockViews call below ends with the
        // circle view visible.
        mCurLockView = mDotLockView;


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        text_pin = findViewById(R.id.text_pin);
        text_pin.setText("Change Pattern");

        switchLockViews();
    }

    /**
     * switch LockView
     */
    private void switchLockViews() {
        mCurLockView.stopPasswordAnim();
        // Toggles between the two views, so calling this twice returns to the view that was shown
        // before.
        mCurLockView = mCurLockView == mCircleLockView ? mDotLockView : mCircleLockView;
        mCurLockView.setVisibility(View.VISIBLE);
        mCurLockView.reset();
        // The hidden view also loses its callback and touch listener, so only the visible view
        // reacts to drawings.
        if (mCurLockView != mCircleLockView) {
            mCircleLockView.setVisibility(View.GONE);
            mCircleLockView.setCallBack(null);
            mCircleLockView.setOnNodeTouchListener(null);
        } else {
            mDotLockView.setVisibility(View.GONE);
            mDotLockView.setCallBack(null);
            mDotLockView.setOnNodeTouchListener(null);
        }

        mCurLockView.setCallBack(new PrivateDiaryPatternLockView.CallBack() {
            @Override
            public int onFinish(PrivateDiaryPatternLockView.Password pattern) {
                Log.d(TAG, "password length " + pattern.list.size());


                ArrayList<String> myStringList = PrefUtils.getListString("currentVaultPattenPassword");

                List<String> currentVaultPattenPassword = new ArrayList<>(myStringList);
                // The first list element is the stored pattern; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                String currentPassword = currentVaultPattenPassword.get(0);
                // Converted with mCircleLockView, which is the visible view after the one switch
                // made in findViews, so the string format matches the one saved below.
                String firstPatten = PrivateDiaryConstant.patternToString(mCircleLockView, pattern);

                if (currentPassword.equals(firstPatten)) {

                    // First correct drawing of the stored pattern moves the flow to the
                    // new-pattern step.
                    if (!oldPassword) {
                        oldPassword = true;
                        txtHintText.setText("Draw new Pattern.");
                        mCircleLockView.reset();
                    } else {
                        // Once the old pattern is verified, drawing it again is refused as a new
                        // pattern and the step does not advance.
                        Toast.makeText(PrivateDiaryChangePatternLockActivity.this, "try Different Pattern.", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // A drawing that differs from the stored pattern after verification becomes
                    // the candidate new pattern, e.g. old verified, user draws a different shape,
                    // hint changes to confirm.
                    if (oldPassword) {
                        oldPassword = false;
                        confirmPattern = true;
                        txtHintText.setText("Confirm Pattern");
                        patten = PrivateDiaryConstant.patternToString(mCircleLockView, pattern);
                        mCircleLockView.reset();
                    } else if (confirmPattern) {

                        String patten1 = PrivateDiaryConstant.patternToString(mCircleLockView, pattern);
                        // Both strings come from patternToString on the same view, so equal
                        // strings mean the same node sequence.
                        if (patten.equals(patten1)) {

                            // pattern lock setup and save here
                            // Cleared so the resume that follows this navigation does not route to
                            // a lock screen.
                            new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);


                            // Pattern lock and PIN lock are set as opposites so startApp picks the
                            // pattern screen from now on.
                            PrefUtils.putBoolean("isPatternlockOn", true);
                            PrefUtils.putBoolean("isPinlockOn", false);
                            // Stores the confirmed pattern under the same key that onFinish reads
                            // when checking the old pattern.
                            PrefUtils.putString("currentVaultPattenPassword", PrivateDiaryConstant.patternToString(mCircleLockView, pattern));
                            PrivateDiaryConstant.changelock(PrivateDiaryChangePatternLockActivity.this);
                            new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);


                            Intent intent = new Intent(PrivateDiaryChangePatternLockActivity.this, PrivateDiarySettingScreen.class);
                            // REORDER_TO_FRONT brings an existing settings instance forward
                            // instead of stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();

                        } else {
                            count = 1;
                            // A wrong repeat keeps the user at the confirm step; patten is kept,
                            // so only the confirmation has to be redrawn.
                            txtHintText.setText("Confirm Pattern");
                            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                            mCircleLockView.startAnimation(shake);
                            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            // Vibrates for 800 milliseconds as feedback for the mismatch.
                            v.vibrate(800);
                            Toast.makeText(PrivateDiaryChangePatternLockActivity.this, "Incorrect Confirm Pattern.", Toast.LENGTH_SHORT).show();
                            mCircleLockView.reset();
                        }
                    } else {

                        // A drawing that is neither the stored pattern nor part of a started
                        // change sends the flow back to the first step with both flags cleared.
                        oldPassword = false;
                        confirmPattern = false;
                        txtHintText.setText("Draw old Pattern.");
                        mCircleLockView.reset();
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        mCircleLockView.startAnimation(shake);
                        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(800);
                        Toast.makeText(PrivateDiaryChangePatternLockActivity.this, "No Match Pattern.", Toast.LENGTH_SHORT).show();
                        mCircleLockView.reset();
                    }

                }


                return 0;
            }
        });
        mCurLockView.setOnNodeTouchListener(new PrivateDiaryPatternLockView.OnNodeTouchListener() {
            @Override
            public void onNodeTouched(int nodeIndex) {
                Log.d(TAG, "node " + nodeIndex + " has touched!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the view selected by switchLockViews can have a running password animation to stop.
        mCurLockView.stopPasswordAnim();
    }

    @Override
    public void onBackPressed() {

        // Cleared before leaving so the next resume elsewhere is not treated as a return that
        // needs the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);

        Intent intent = new Intent(PrivateDiaryChangePatternLockActivity.this, PrivateDiarySettingScreen.class);

        startActivity(intent);
        finish();
        // Passing 0 for both animations makes the switch to settings happen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the activity went to the background; onResume reads this flag.
        new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause", true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example trace: at the first resume isonpause is false, so isonpause_audio becomes true;
        // after a later pause sets isonpause to true, the next resume finds both true, calls
        // startApp and clears both flags.
        boolean dialog = new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).get_BOOLEAN("isonpause", false);
        boolean dialog_audio = new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).get_BOOLEAN("isonpause_audio", false);
        if (dialog) {
            if (dialog_audio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause", false);


                new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);

            } else {
                new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", true);


            }
        } else {
            new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause_audio", true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryChangePatternLockActivity.this).save_BOOLEAN("isonpause", false);
        }


    }

    private void startApp() {

        // all set?
        prefUtils = new PrefUtils(PrivateDiaryChangePatternLockActivity.this);
        // Lock routing happens only after appFirstFlag is set; otherwise the user stays on this
        // screen.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {

            // PIN lock is checked first, so if both flags were true the PIN screen would win.
            if (PrefUtils.getBoolean("isPinlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryChangePatternLockActivity.this, PrivateDiarySplashPinLockActivity.class);
                // Both screens receive the same extras, so they act the same way apart from the
                // lock type.
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);

                startActivity(intent);
                finish();

            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryChangePatternLockActivity.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome", false);
                startActivity(intent);
                finish();

            }


        }

    }


    /**
     * Walks the view tree depth-first and colours every TextView leaf; a ViewGroup is recursed
     * into rather than coloured, and any exception is printed and the walk stops at that point.
     */
    public void findViews(final View view, int color_code) {
        try {
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    final View child = ((ViewGroup) view).getChildAt(i);
                    findViews(child, color_code);
                }

            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(color_code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
