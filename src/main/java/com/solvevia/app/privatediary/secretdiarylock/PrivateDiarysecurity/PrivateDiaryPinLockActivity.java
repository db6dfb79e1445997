/*
 * Runs a four-digit PIN setup screen: digit taps build an entry, the first complete entry is held,
 * and a second entry must match it before the PIN and lock mode are saved. Each tap goes from
 * onClick to checkPassword or clearPassword, which keep the password list and the four dot buttons
 * in step, and confirmPassword switches to the second round. After a match, the next screen
 * depends on whether a security question or email is stored and on the isfromhomeact extra read in
 * findViews. A broadcast receiver, registered in onCreate and released in onDestroy, does the same
 * question-based routing. onPause and onResume share two stored flags, isonpause and
 * isonpause_audio, to decide when coming back to this screen should hand off to a lock splash
 * screen through startApp.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;

public class PrivateDiaryPinLockActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "PrivateDiaryPinLockActivity";

    private TextView btnNumber0, btnNumber1, btnNumber2, btnNumber3, btnNumber4, btnNumber5, btnNumber6, btnNumber7, btnNumber8, btnNumber9, txtHintTextPassword;
    private ImageView btnClearNumber,  btnBack;
    private Button hidePin1, hidePin2, hidePin3, hidePin4;
    /**
     * password holds the digits of the current round in tap order. tempPassword holds the first
     * round's four digits once that round completes, and the second round is compared to it with
     * List.equals, so order matters: [1,2,3,4] matches [1,2,3,4] but not [1,2,4,3].
     */
    private ArrayList<String> password, tempPassword;
    /**
     * False during the first entry. confirmPassword sets it to true, and a mismatch leaves it
     * true, so a failed confirmation asks again for the same first PIN rather than starting the
     * setup over.
     */
    private boolean confirmPassword = false;
    private RelativeLayout main;
    private LinearLayout subView;
    private LinearLayout layoutShakeAnimation;
    /**
     * Assigned only inside startApp; the rest of the class writes flags through static PrefUtils
     * calls.
     */
    PrefUtils prefUtils;


    /**
     * Copied from the launching intent in findViews. After a match, when a question or email is
     * stored, it chooses the ad path over a direct return to the lock-type screen, and the
     * receiver passes it on to the question screen.
     */
    boolean isfromhomeact;
    /**
     * Read from storage only at the moment of routing, in the receiver and after a match; they are
     * not refreshed at any other time.
     */
    String securequetion, securequetion_ans, securequetion_email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pinlock_activity);
        password = new ArrayList<>();
        tempPassword = new ArrayList<>();
        // Starts with isonpause false, so the first onResume takes the not-paused branch and sets
        // isonpause_audio to true instead of relaunching a lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause", false);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(PrivateDiaryPinLockActivity.this);

        // The action name is scoped by the package name and the receiver is not exported, so only
        // broadcasts from this app reach it. onDestroy unregisters it and relies on this
        // registration having run.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName()+".PinLockToHome_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        findViews();

    }

    /**
     * Acts only when the PinLockToHome extra is true or absent, since the default is true. Both
     * branches first clear isonpause_audio and set pin on and pattern off, then finish this
     * screen. With no question and no email stored, it opens the question setup screen and passes
     * isfromhomeact along; otherwise it opens the main screen with notshowaddialog set.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(PrivateDiaryAppConstant.PinLockToHome,true)) {

                securequetion = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion", null);
                securequetion_ans = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion_ans", null);
                securequetion_email = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion_email", null);

                // The setup branch needs both values to be null; if either one is stored, the user
                // goes to the main screen instead.
                if (securequetion == null && securequetion_email == null) {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                    PrefUtils.putBoolean("isPinlockOn", true);
                    PrefUtils.putBoolean("isPatternlockOn", false);

                    Intent intentforgetquetion = new Intent(PrivateDiaryPinLockActivity.this, PrivateDiaryForgetQuetionActivity.class);
                    intentforgetquetion.putExtra("isfromhomeact", isfromhomeact);
                    PrivateDiaryPinLockActivity.this.startActivity(intentforgetquetion);
                    PrivateDiaryPinLockActivity.this.finish();
                } else {
                    new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                    PrefUtils.putBoolean("isPinlockOn", true);
                    PrefUtils.putBoolean("isPatternlockOn", false);
                    new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                    Intent intent1 = new Intent(PrivateDiaryPinLockActivity.this, PrivateDiaryMainScreen.class);
                    intent1.putExtra("notshowaddialog", true);
                    // REORDER_TO_FRONT brings an existing main-screen instance forward instead of
                    // stacking a second one on top.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PrivateDiaryPinLockActivity.this.startActivity(intent1);
                    PrivateDiaryPinLockActivity.this.finish();
                }
            }
        }
    };

    /**
     * When setting_background_boolean is true, the stored int is used as a drawable resource id; a
     * stored 0 makes setBackgroundResource remove the background. Otherwise the fixed background
     * colour resource is applied.
     */
    public void setUI() {
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        if (new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false)) {
            main.setBackgroundResource(background);
        } else {
            main.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    private void findViews() {
        // Read here, which happens before any digit can be handled, because onCreate calls
        // findViews right after setContentView.
        isfromhomeact=getIntent().getBooleanExtra("isfromhomeact",false);
        btnBack = findViewById(R.id.btnBack);
        btnBack = findViewById(R.id.btnBack);
        layoutShakeAnimation = findViewById(R.id.layoutShakeAnimation);
        main = findViewById(R.id.main);
        subView = findViewById(R.id.subView);
        txtHintTextPassword = findViewById(R.id.txtHintTextPassword);
        hidePin1 = findViewById(R.id.hidePin1);
        hidePin2 = findViewById(R.id.hidePin2);
        hidePin3 = findViewById(R.id.hidePin3);
        hidePin4 = findViewById(R.id.hidePin4);
        btnNumber1 = findViewById(R.id.btnNumber1);
        btnNumber2 = findViewById(R.id.btnNumber2);
        btnNumber3 = findViewById(R.id.btnNumber3);
        btnNumber4 = findViewById(R.id.btnNumber4);
        btnNumber5 = findViewById(R.id.btnNumber5);
        btnNumber6 = findViewById(R.id.btnNumber6);
        btnNumber7 = findViewById(R.id.btnNumber7);
        btnNumber8 = findViewById(R.id.btnNumber8);
        btnNumber9 = findViewById(R.id.btnNumber9);
        btnNumber0 = findViewById(R.id.btnNumber0);
        btnClearNumber = findViewById(R.id.btnClearNumber);


        // The back arrow and the system back key both end in onBackPressed, so both return to the
        // lock-type screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Maps each digit key id to its character and the clear key to a single-digit delete. Any
        // id not listed falls through and is ignored.
        switch (v.getId()) {
            case R.id.btnNumber1:
                checkPassword("1");

                break;
            case R.id.btnNumber2:
                checkPassword("2");
                break;
            case R.id.btnNumber3:
                checkPassword("3");
                break;
            case R.id.btnNumber4:
                checkPassword("4");
                break;
            case R.id.btnNumber5:
                checkPassword("5");
                break;
            case R.id.btnNumber6:
                checkPassword("6");
                break;
            case R.id.btnNumber7:
                checkPassword("7");
                break;
            case R.id.btnNumber8:
                checkPassword("8");
                break;
            case R.id.btnNumber9:
                checkPassword("9");
                break;
            case R.id.btnNumber0:
                checkPassword("0");
                break;
            case R.id.btnClearNumber:
                clearPassword();
                break;
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }



    /**
     * Removes the last digit and empties the dot that showed it; the dot is chosen by the count
     * before removal. For example, with three digits entered, hidePin3 is emptied and two digits
     * remain. On an empty entry it only resets the hint to "Enter Pin.".
     */
    private void clearPassword() {

        if (password.size() == 0) {
            txtHintTextPassword.setText("Enter Pin.");
            password.clear();
        } else if (password.size() == 1) {
            hidePin1.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
            password.remove(password.size() - 1);
        } else if (password.size() == 2) {
            hidePin2.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
            password.remove(password.size() - 1);
        } else if (password.size() == 3) {
            hidePin3.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
            password.remove(password.size() - 1);
        } else if (password.size() == 4) {
            hidePin4.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
            password.remove(password.size() - 1);
        }
    }



    /**
     * Appends the digit and fills the dot whose position equals the new count. Only the fourth
     * digit triggers further work: in the first round it moves the entry to tempPassword and
     * starts confirmation, and in the second round it compares the entry to tempPassword. A match
     * leaves the list at four digits, so later taps grow it past four without changing any dot or
     * entering any branch.
     */
    private void checkPassword(String text) {
        password.add(text);

        if (password.size() == 1) {
            hidePin1.setBackground(this.getResources().getDrawable(R.drawable.ic_selection_pin_dot));
        } else if (password.size() == 2) {
            hidePin2.setBackground(this.getResources().getDrawable(R.drawable.ic_selection_pin_dot));

        } else if (password.size() == 3) {
            hidePin3.setBackground(this.getResources().getDrawable(R.drawable.ic_selection_pin_dot));

        } else if (password.size() == 4) {
            hidePin4.setBackground(this.getResources().getDrawable(R.drawable.ic_selection_pin_dot));

            if (confirmPassword) {
                Log.e(TAG, " oldPassord check password : " + password.size());
                // On a match, the PIN list and the pin-on and pattern-off flags are stored and
                // changelock is called before routing begins.
                if (password.equals(tempPassword)) {
                    PrefUtils.putBoolean("isPinlockOn", true);
                    PrefUtils.putBoolean("isPatternlockOn", false);
                    PrefUtils.putListString("currentVaultPinPassword", password);
                    PrefUtils.putBoolean(PrivateDiaryConstant.PATTERUN, false);

                    PrivateDiaryConstant.changelock(PrivateDiaryPinLockActivity.this);

                    securequetion = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion", null);
                    securequetion_ans = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion_ans", null);
                    securequetion_email = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_STRING("securequetion_email", null);

                    // With no question and no email stored, the full-screen ad is shown with
                    // IdentifyActivity set to PinLockToHome, and this activity is not finished
                    // here. If either is stored, isfromhomeact chooses between that same ad path
                    // and a direct return to the lock-type screen.
                    if (securequetion == null && securequetion_email == null) {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                        PrivateDiaryAppConstant.IdentifyActivity = "PinLockToHome";
                        PrivateDiaryAds_Class.showFullscreen(PrivateDiaryPinLockActivity.this);

                    } else {
                        new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                        PrefUtils.putBoolean("isPinlockOn", true);
                        PrefUtils.putBoolean("isPatternlockOn", false);
                        if (isfromhomeact) {
                            new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                            PrivateDiaryAppConstant.IdentifyActivity = "PinLockToHome";
                            PrivateDiaryAds_Class.showFullscreen(PrivateDiaryPinLockActivity.this);

                        }else{

                            new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
                            startActivity(new Intent(PrivateDiaryPinLockActivity.this, PrivateDiaryLockTypeActivity.class));
                            finish();
                            // Zero for both animations switches screens without a transition.
                            overridePendingTransition(0, 0);
                        }
                    }
                } else {
                    // On a mismatch, the second-round entry is discarded, the row shakes and the
                    // device vibrates for 800 ms. tempPassword is kept and confirmPassword stays
                    // true, so the next four digits are checked against the first PIN again.
                    Toast.makeText(PrivateDiaryPinLockActivity.this, "No match Password.", Toast.LENGTH_SHORT).show();
                    txtHintTextPassword.setText("Confirm Pin.");
                    password.clear();
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    layoutShakeAnimation.startAnimation(shake);
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(800);
                    hidePin1.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
                    hidePin2.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
                    hidePin3.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
                    hidePin4.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
                    confirmPassword = true;

                }

            } else {
                Log.e(TAG, "save password: " + password.size());
                // A copy is taken because password is cleared on the next line; sharing one list
                // would also empty tempPassword.
                tempPassword = new ArrayList<>(password);
                password.clear();
                txtHintTextPassword.setText("Confirm Pin.");
                confirmPassword();
            }

        }

    }

    /**
     * Empties all four dots and switches checkPassword into comparison mode. It leaves both lists
     * untouched, so the caller must clear password first.
     */
    public void confirmPassword() {
        hidePin1.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
        hidePin2.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
        hidePin3.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
        hidePin4.setBackground(this.getResources().getDrawable(R.drawable.ic_unselection_pin_dot));
        confirmPassword = true;

    }

    @Override
    public void onBackPressed() {
        // Every navigation in this class first stores isonpause_audio as false. As onResume here
        // reads the flags, the pause that follows is then not treated as a reason to relaunch a
        // lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio", false);
        startActivity(new Intent(PrivateDiaryPinLockActivity.this, PrivateDiaryLockTypeActivity.class));
        finish();
        overridePendingTransition(0, 0);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        // Records that a pause happened; onResume uses this together with isonpause_audio to
        // decide whether to relock.
        new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause", true);
    }


    @Override
    protected void onResume() {
        // startApp runs only when isonpause and isonpause_audio are both true, and both are then
        // reset. Trace: onCreate stores isonpause false, so the first resume sets isonpause_audio
        // to true; going to the background sets isonpause to true, and the next resume relocks.
        // After a navigation that stored isonpause_audio as false, a resume only sets
        // isonpause_audio back to true and does not relock.
        super.onResume();
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_BOOLEAN("isonpause",false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).get_BOOLEAN("isonpause_audio",false);
        if (isonpause){
            if (isonpause_audio){
                startApp();
                new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause",false);
                new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio",false);
            }else{
                new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio",true);
            }
        }else{
            new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause_audio",true);
            new PrivateDiarycolorcallprefrence(PrivateDiaryPinLockActivity.this).save_BOOLEAN("isonpause",false);
        }
    }

    /**
     * Does nothing until appFirstFlag is set. Pin lock takes priority over pattern lock; with
     * neither on, this screen stays open.
     */
    private void startApp() {
        // A new instance is created on every call.
        prefUtils = new PrefUtils(this);
        if (prefUtils.getBoolean("appFirstFlag", false)) {
            if (prefUtils.getBoolean("isPinlockOn", false)) {
                // Both branches pass the same three extras (FINISH true, RESUMEFININSH false,
                // fromhome false) and finish this screen once the splash lock screen has been
                // started.
                Intent i = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                i.putExtra(PrivateDiaryConstant.FINISH, true);
                i.putExtra("fromhome",false);
                i.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(i);
                finish();
            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {
                Intent i = new Intent(this, PrivateDiarySplashPatternLockActivity.class);
                i.putExtra(PrivateDiaryConstant.FINISH, true);
                i.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                i.putExtra("fromhome",false);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Walks the view tree depth first and sets the text colour on each TextView that is not a
     * group, including subclasses such as Button. Groups are recursed into but never coloured
     * themselves. An exception is caught inside the call that raised it, so the rest of the tree
     * is still coloured.
     */
    public void findViews(View v, int secondary_color) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    findViews(vg.getChildAt(i), secondary_color);
                }
            } else if (v instanceof TextView) {

                ((TextView) v).setTextColor(secondary_color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same walk and colouring as the two-argument findViews; the two differ only in name.
     */
    public void findSubViews(View v, int secondary_color) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    findSubViews(vg.getChildAt(i), secondary_color);
                }
            } else if (v instanceof TextView) {

                ((TextView) v).setTextColor(secondary_color);
            }
        } catch (Exception e) {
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
