/*
 * Lets the user set a new pattern lock by drawing it twice, then routes them on. onCreate
 * registers a broadcast receiver and calls findViews, whose single switchLockViews call makes the
 * circle view the active one. That view's callback stores the first drawing in patten, moves count
 * from 0 to 1, and compares the second drawing against it. On a match it saves the pattern and
 * lock flags and calls changelock. It then shows a fullscreen ad or opens the lock type screen,
 * depending on whether security question or email data is stored and on isfromhomeact. The
 * preference flags isonpause and isonpause_audio are shared between onPause, onResume and each
 * navigation step, and decide whether a resume relaunches a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetQuetionActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryPatternLockActivity extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryPatternLockActivity";
    /**
     * Drawing step: 0 while waiting for the first pattern, 1 while waiting for its confirmation;
     * nothing shown here sets it back to 0.
     */
    int count = 0;
    String securequetion;
    String securequetion_ans;
    String securequetion_email;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity activity;
    private ImageView btnBack;
    private RelativeLayout main;
    private PrivateDiaryPatternLockView mCircleLockView;
    /**
     * Whichever of the two lock views is visible and has the callbacks attached; switchLockViews
     * flips it between mCircleLockView and mDotLockView.
     */
    private PrivateDiaryPatternLockView mCurLockView;
    private PrivateDiaryPatternLockView mDotLockView;
    private TextView txtHintText;
    PrefUtils prefUtils;
    /**
     * String form of the first drawing, produced by patternToString when count moves from 0 to 1;
     * confirmation compares against it.
     */
    private String patten;
    /**
     * Read from the launching intent in findViews. It picks where a confirmed pattern leads when
     * recovery data exists, and is forwarded to the forget question screen.
     */
    boolean isfromhomeact;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only acts while this activity
     * exists.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default is true, so an intent lacking this extra is handled the same as one
            // carrying true.
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.PatternLockToHome, true)) {
                securequetion = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion", null);
                securequetion_ans = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion_ans", null);
                securequetion_email = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion_email", null);
                // Question and email both null means no recovery data is saved, so the user is
                // sent to set it up; if either is present, they go to the main screen.
                if (securequetion == null && securequetion_email == null) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                    PrefUtils.putBoolean("isPinlockOn", false);
                    PrefUtils.putBoolean("isPatternlockOn", true);

                    PrivateDiaryPatternLockActivity.this.startActivity(new Intent(PrivateDiaryPatternLockActivity.this, PrivateDiaryForgetQuetionActivity.class).putExtra("isfromhomeact", isfromhomeact));
                    finish();
                } else {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                    PrefUtils.putBoolean("isPinlockOn", false);
                    PrefUtils.putBoolean("isPatternlockOn", true);
                    // REORDER_TO_FRONT brings an existing main screen instance forward instead of
                    // stacking a new one; notshowaddialog is true on this path.
                    PrivateDiaryPatternLockActivity.this.startActivity(new Intent(PrivateDiaryPatternLockActivity.this, PrivateDiaryMainScreen.class).putExtra("notshowaddialog", true).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.patternlock_activity);
        activity = this;
        prefUtils = new PrefUtils(this);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        // Clearing isonpause makes the first onResume after creation take the else branch and only
        // arm isonpause_audio.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);

        // The action is built from the package name, and RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        ContextCompat.registerReceiver(this, this.broadcastReceiver, new IntentFilter(getPackageName() + ".PatternLockToHome_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        findViews();
    }

    public void setUI() {
        // The stored value is used as a drawable resource id only when setting_background_boolean
        // is true; otherwise it is ignored and the plain background color applies.
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
            main.setBackgroundResource(background);
        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing isonpause_audio before leaving means the next resume only re-arms the flag and
        // does not call startApp.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
        startActivity(new Intent(this, PrivateDiaryLockTypeActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Marks that the activity left the foreground; onResume reads and clears this.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: after onCreate, onResume sees isonpause false and sets isonpause_audio true.
        // Pressing Home sets isonpause true, so returning finds both true and calls startApp. If a
        // navigation step set isonpause_audio false first, a resume only sets it back to true.
        boolean isonPause = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause", false);
        boolean isonPause_audio = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);
        if (isonPause) {
            if (isonPause_audio) {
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

    private void startApp() {
        // Nothing happens unless appFirstFlag is set. The pin lock takes precedence over the
        // pattern lock. If neither is on, the activity stays open.
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome", false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
                // Same three extras as the pin branch; only the target class differs.
                Intent intent2 = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                intent2.putExtra(PrivateDiaryConstant.FINISH, true);
                intent2.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent2.putExtra("fromhome", false);
                startActivity(intent2);
                finish();
            }
        }
    }

    private void findViews() {
        // Read before the views are wired, because the callback set up in switchLockViews uses it.
        isfromhomeact = getIntent().getBooleanExtra("isfromhomeact", false);
        btnBack = findViewById(R.id.btnBack);
        main = findViewById(R.id.main);
        txtHintText = findViewById(R.id.txtHintText);
        mCircleLockView = findViewById(R.id.lock_view_circle);
        mDotLockView = findViewById(R.id.lock_view_dot);
        // Starting from the dot view makes the single switchLockViews call below flip to the
        // circle view and hide the dot view.
        mCurLockView = mDotLockView;
        // Both views get the same line color because either one may end up as the current view.
        mCurLockView.setLineColor(getResources().getColor(R.color.dot_selected_bg_color));
        mCircleLockView.setLineColor(getResources().getColor(R.color.dot_selected_bg_color));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs once here, so the circle view becomes the active view and the dot view is hidden.
        switchLockViews();
    }

    private void switchLockViews() {
        mCurLockView.stopPasswordAnim();
        // Toggle: circle becomes dot and dot becomes circle.
        mCurLockView = mCurLockView == mCircleLockView ? mDotLockView : mCircleLockView;
        mCurLockView.setVisibility(View.VISIBLE);
        mCurLockView.reset();
        // The inactive view is hidden and its callback and touch listener cleared, so only the
        // visible view reports drawings.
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
            public int onFinish(PrivateDiaryPatternLockView.Password password) {
                Log.d(TAG, "password length " + password.list.size());
                if (count == 1) {
                    // Both steps convert through mCircleLockView, which is the active view after
                    // the single switch in findViews, so the stored and confirmed strings use the
                    // same view. A mismatch keeps count at 1 and patten unchanged, so the user
                    // retries only the confirmation, and onFinish returns RESULT_WRONG instead of 0.
                    if (!patten.equals(PrivateDiaryConstant.patternToString(mCircleLockView, password))) {
                        count = 1;
                        txtHintText.setText("Confirm Pattern");
                        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                        mCircleLockView.startAnimation(shake);
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(800);
                        Toast.makeText(PrivateDiaryPatternLockActivity.this, "No Match Pattern.", Toast.LENGTH_SHORT).show();
                        // Clears the wrong drawing so the user can redraw the confirmation at
                        // once.
                        mCircleLockView.reset();
                        return PrivateDiaryPatternLockView.RESULT_WRONG;
                    }

                    // Confirmation matched: pin lock off, pattern lock on, and the string form
                    // saved under currentVaultPattenPassword before changelock runs.
                    PrefUtils.putBoolean("isPinlockOn", false);
                    PrefUtils.putBoolean("isPatternlockOn", true);
                    PrefUtils.putString("currentVaultPattenPassword",PrivateDiaryConstant.patternToString(mCircleLockView,password));

                    PrivateDiaryConstant.changelock(PrivateDiaryPatternLockActivity.this);
                    securequetion = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion", null);
                    securequetion_ans = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion_ans", null);
                    securequetion_email = new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).get_STRING("securequetion_email", null);
                    // Same recovery-data test as the receiver. With none stored, IdentifyActivity
                    // is set to "PatternLockToHome" and the fullscreen ad is shown instead of
                    // navigating directly.
                    if (securequetion == null && securequetion_email == null) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                        PrivateDiaryAppConstant.IdentifyActivity = "PatternLockToHome";
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryPatternLockActivity.this);
                    } else {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                        PrefUtils.putBoolean("isPinlockOn", false);
                        PrefUtils.putBoolean("isPatternlockOn", true);
                        // Recovery data exists: coming from home leads through the same ad path;
                        // otherwise the lock type screen opens with notshowaddialog false and this
                        // activity closes without a transition.
                        if (isfromhomeact) {
                            new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                            PrivateDiaryAppConstant.IdentifyActivity = "PatternLockToHome";
                            PrivateDiaryAds_Class.showFullscreen(PrivateDiaryPatternLockActivity.this);
                        } else {
                            new PrivateDiarycolorcallprefrence(PrivateDiaryPatternLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                            PrivateDiaryPatternLockActivity.this.startActivity(new Intent(PrivateDiaryPatternLockActivity.this, PrivateDiaryLockTypeActivity.class).putExtra("notshowaddialog", false));
                            finish();
                            overridePendingTransition(0, 0);
                        }
                    }
                } else if (count == 0) {
                    // First drawing: keep its string form, ask for confirmation and clear the view
                    // for the second attempt.
                    count = 1;
                    txtHintText.setText("Confirm Pattern");
                    patten = PrivateDiaryConstant.patternToString(mCircleLockView, password);
                    mCircleLockView.reset();
                }
                // Reached after a first drawing and after an accepted confirmation; only a
                // mismatch returns RESULT_WRONG.
                return 0;
            }
        });
        mCurLockView.setOnNodeTouchListener(new PrivateDiaryPatternLockView.OnNodeTouchListener() {
            @Override
            public void onNodeTouched(int index) {
                // Logs each node touched while drawing, for debugging only.
                Log.d(PrivateDiaryPatternLockActivity.TAG, "node " + index + " has touched!");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running animation on the active view, then unregisters the receiver registered
        // in onCreate.
        mCurLockView.stopPasswordAnim();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Recursively sets the text color of every TextView under view. The ViewGroup check comes first,
     * so only leaf TextViews are recolored. Exceptions are logged and the walk stops without
     * rethrowing.
     */
    public void findViews(View view, int color) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                // Example: a layout holding a TextView and a nested group with two TextViews
                // recolors all three, while the groups themselves are left unchanged.
                for (int i = 0; i < vg.getChildCount(); i++) {
                    findViews(vg.getChildAt(i), color);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
