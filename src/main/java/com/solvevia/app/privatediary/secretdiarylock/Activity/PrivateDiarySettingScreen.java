/*
 * Settings screen for the diary. It shows and edits the saved font size, the lined-page toggle and
 * a daily reminder time, and it leads to the background, custom-reminder and change-password
 * screens. Values live under PrivateDiarycolorcallprefrence keys such as setting_fontsize,
 * setting_editlines and setting_dailyreminder, and onCreate reads them back to set the labels. The
 * background, reminder and password rows do not open anything directly: they set
 * PrivateDiaryAppConstant.IdentifyActivity and call showFullscreen, and the screen changes only
 * when broadcastReceiver gets one of three package-prefixed actions. The isonpause and
 * isonpause_audio flags, written by those clicks and by the lifecycle methods, decide whether
 * coming back to this screen sends the user through a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.util.TimeAlarm;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryLocalData;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryChangePatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryChangePinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrivateDiarySettingScreen extends AppCompatActivity {
    private static final String TAG = "PrivateDiarySettingScreen";
    PrivateDiaryLocalData localData;

    RelativeLayout rel_fontsize, rel_customreminder, rel_chnagepassword, rel_lines, rel_changebackgroud,reldailyreminder;
    TextView tvTime,fontsizetext;
    ImageView lineselection_on, lineselection_off;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    int hour, min;
    private String timeToNotify;
    private String ts;
    private Long tsSet;
    private Long tsCurrent;

    int ampm;
    String AM_PM;
    AlarmManager am;
    private String toParse;
    private String formattedTime;
    private String pickedtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PrivateDiaryAds_Class.loadFacebookNativeBanner((PrivateDiarySettingScreen.this));

        ImageView btnback = findViewById(R.id.btnBack);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                // The toolbar arrow goes through onBackPressed, the same path as the back key, so
                // both leave for the main screen instead of popping the back stack.
                onBackPressed();
            }
        });
        lineselection_on = findViewById(R.id.lineselection_on);
        lineselection_off = findViewById(R.id.lineselection_off);

        // Opens the private "mypref" file and its editor. All the settings this screen reads and
        // writes go through PrivateDiarycolorcallprefrence instead, so prefs and editor are not
        // the storage for them.
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);
        editor = prefs.edit();

        TextView txt_set = findViewById(R.id.txt_set);
        fontsizetext = findViewById(R.id.fontsizetext);

        tvTime = findViewById(R.id.tv_reminder_time_desc);
        // Reads the label saved by onTimeSet in showTimePickerDialog, so the last picked reminder
        // time shows again after the screen is recreated. If nothing was stored, the default comes
        // back and the label is cleared.
        String get_dailyreminder = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_STRING("setting_dailyreminder", "");
        Log.e(TAG, "onCreatesss: " + get_dailyreminder);
        if (get_dailyreminder.equals("") || get_dailyreminder.equals(null)) {
            tvTime.setText("");

        } else {
            tvTime.setText(get_dailyreminder);
        }

        // One receiver is registered for all three actions, and onReceive tells the cases apart by
        // extras, not by action. Each action name is the package name plus an IdentifyActivity
        // value plus "_event". RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        // onDestroy undoes all three registrations with a single unregisterReceiver call.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".Settingbackground_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".SettingCustomreminder_event"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName() + ".SettingChangePass_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        rel_fontsize = findViewById(R.id.rel_fontsize);
        rel_customreminder = findViewById(R.id.rel_customreminder);
        rel_chnagepassword = findViewById(R.id.rel_chnagepassword);
        rel_lines = findViewById(R.id.rel_lines);
        rel_changebackgroud = findViewById(R.id.rel_changebackgroud);
        reldailyreminder = findViewById(R.id.reldailyreminder);

        reldailyreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens at the current wall-clock time. It does not open at the saved
                // reminder, because that is kept only as a display string.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                showTimePickerDialog(hour,minute);
            }
        });

        // Stored sizes map to labels as 8 Very Small, 11 Small, 15 Medium, 20 Large and 25 Very
        // Large. The default of 15 covers a first run. Any other stored number also shows Medium,
        // matching the fallback in Dialogfontsize.
        int fontsize = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_fontsize", 15);
        if (fontsize == 15){
            fontsizetext.setText("Medium");
        }
        else if (fontsize == 25){
            fontsizetext.setText("Very Large");
        }
        else if (fontsize == 20){
            fontsizetext.setText("Large");
        }
        else if (fontsize == 11){
            fontsizetext.setText("Small");
        }
        else if (fontsize == 8){
            fontsizetext.setText("Very Small");
        }
        else {
            fontsizetext.setText("Medium");

        }

        rel_changebackgroud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                // Clearing isonpause_audio before the ad starts means the pause it causes is
                // treated as in-app navigation. When onResume then sees isonpause true with this
                // flag false, it only re-arms the flag and does not call startApp.
                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

                // IdentifyActivity records which row was tapped. The screen does not change here;
                // it changes in broadcastReceiver once one of the registered actions arrives.
                PrivateDiaryAppConstant.IdentifyActivity="Settingbackground";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiarySettingScreen.this);
            }
        });
        rel_customreminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);
                PrivateDiaryAppConstant.IdentifyActivity="SettingCustomreminder";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiarySettingScreen.this);

            }
        });
        // Starts each new instance with isonpause false, so a true value left by an earlier pause
        // is not taken as a pause of this screen on its first onResume.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);

        rel_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                Dialogfontsize();
            }
        });


        // The two icons act as one switch: exactly one of them is visible, and it reflects the
        // saved setting_editlines value, which defaults to off.
        boolean boolean_line_show = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_editlines", false);
        if (boolean_line_show == true) {
            lineselection_on.setVisibility(View.VISIBLE);
            lineselection_off.setVisibility(View.GONE);
        } else {
            lineselection_on.setVisibility(View.GONE);
            lineselection_off.setVisibility(View.VISIBLE);
        }
        lineselection_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the visible "on" icon swaps to "off" and saves false. The listener below
                // does the reverse. Each tap writes the preference at once, with no confirm step.
                lineselection_on.setVisibility(view.GONE);
                lineselection_off.setVisibility(view.VISIBLE);

                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_BOOLEAN("setting_editlines", false);
            }
        });
        lineselection_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lineselection_on.setVisibility(view.VISIBLE);
                lineselection_off.setVisibility(view.GONE);
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_BOOLEAN("setting_editlines", true);
            }
        });
        rel_chnagepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

                // Follows the same ad-then-broadcast path as the two rows above. The lock type
                // used for the change is picked later, in broadcastReceiver.
                PrivateDiaryAppConstant.IdentifyActivity="ChangePass";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiarySettingScreen.this);

            }
        });
    }
    /**
     * Every getBooleanExtra here defaults to true, so a flag counts as false only when the intent
     * carries it as false. An intent with no extras opens the background screen. To reach the
     * password path, Settingbackground and SettingCustomreminder must both be false and ChangePass
     * true or absent. Each branch clears isonpause_audio first so the pause it triggers does not
     * lead to a lock, then finishes this screen after starting the next one.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            
            boolean settingBackground = intent.getBooleanExtra(PrivateDiaryAppConstant.Settingbackground, true);
            if (settingBackground) {
                
                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

                Intent intent1 = new Intent(PrivateDiarySettingScreen.this, PrivateDiaryBackgroundScreen.class);
                startActivity(intent1);
                finish();
            } else {
                // Reached only when Settingbackground was explicitly false. This branch opens the
                // custom reminder screen.
                boolean customReminder = intent.getBooleanExtra(PrivateDiaryAppConstant.SettingCustomreminder, true);
                if (customReminder) {
                    
                    new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

                    Intent intent2 = new Intent(PrivateDiarySettingScreen.this, PrivateDiaryCustomTempReminderActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    boolean changePass = intent.getBooleanExtra(PrivateDiaryAppConstant.ChangePass, true);
                    if (changePass) {
                        
                        new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

                        // The PIN lock is checked before the pattern lock, so if both flags are
                        // set the PIN change screen wins. If neither lock is on, nothing is
                        // started and this screen stays open. FORGET_CHANGE_PASSWORD set to true
                        // goes with both lock types.
                        boolean isPinlockOn = PrefUtils.getBoolean("isPinlockOn", false);
                        if (isPinlockOn) {
                            Intent i = new Intent(PrivateDiarySettingScreen.this, PrivateDiaryChangePinLockActivity.class);
                            i.putExtra(PrivateDiaryConstant.LOCK_TYPE, PrivateDiaryConstant.PIN_LOCK);
                            i.putExtra(PrivateDiaryConstant.FORGET_CHANGE_PASSWORD, true);
                            startActivity(i);
                            finish();
                        } else {
                            boolean isPatternlockOn = PrefUtils.getBoolean("isPatternlockOn", false);
                            if (isPatternlockOn) {
                                Intent intent3 = new Intent(PrivateDiarySettingScreen.this, PrivateDiaryChangePatternLockActivity.class);
                                intent3.putExtra(PrivateDiaryConstant.LOCK_TYPE, PrivateDiaryConstant.PATTERUN);
                                intent3.putExtra(PrivateDiaryConstant.FORGET_CHANGE_PASSWORD, true);

                                startActivity(intent3);
                                finish();
                            }
                        }

                    }
                }
            }

        }
    };

    /**
     * Applies the chosen background. setting_background is used as a drawable resource id, and
     * only when setting_background_boolean is true. Otherwise the app's background color is used,
     * so a stored id is ignored while that flag is false.
     */
    public void setUI() {
        RelativeLayout rel_mainback = findViewById(R.id.rel_mainback);
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            rel_mainback.setBackgroundResource(background);
        } else {
            rel_mainback.setBackgroundColor(getResources().getColor(R.color.background));

        }
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: click");
        
        // Clearing isonpause_audio keeps the pause caused by leaving from counting as a trip out
        // of the app.
        new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio", false);

        Intent intent3;
        intent3 = new Intent(this, PrivateDiaryMainScreen.class);
        // Opens the main screen with notshowaddialog false and fromnavigation true. This screen
        // finishes, and overridePendingTransition(0, 0) removes the switch animation.
        intent3.putExtra("notshowaddialog",false);

        intent3.putExtra("fromnavigation", true);
        startActivity(intent3);

        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        
        // Marks that the screen was paused. onResume reads this flag together with isonpause_audio
        // to decide whether to show the lock screen.
        new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause",true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // Handshake trace: onCreate sets isonpause false, and the first onResume takes the else
        // branch, which sets audio true. Pressing Home then sets isonpause true in onPause, so the
        // next onResume sees both flags true, calls startApp and clears both. After a row click
        // the click clears audio first, so the resume sees isonpause true and audio false. It then
        // only sets audio true, with no lock.
        boolean isonpause = new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).get_BOOLEAN("isonpause",false);
        boolean isonpause_audio = new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).get_BOOLEAN("isonpause_audio",false);
        if (isonpause){
            if (isonpause_audio){
                startApp();
                Log.e(TAG, "onResume: helo");

                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause",false);
                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio",false);

            }else {
                // This pause came from in-app navigation. Re-arming the audio flag means the next
                // unplanned pause will lock.
                new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio",true);
            }

        }else {
            // No pause was recorded, as on first display, so the lock is armed for the next pause
            // and isonpause is reset.
            new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause_audio",true);
            new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause",false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because the receiver was registered on this activity's context in onCreate. One
        // call removes the registrations for all three filters.
        unregisterReceiver(broadcastReceiver);
        
        // Leaves no pause mark behind for the next instance of this screen.
        new PrivateDiarycolorcallprefrence(PrivateDiarySettingScreen.this).save_BOOLEAN("isonpause",false);


    }

    PrefUtils prefUtils;

    /**
     * Sends the user through the lock screen that matches the stored lock type. Nothing happens
     * until appFirstFlag is set. With the flag set but no lock enabled, the activity stays
     * open.
     */
    private void startApp() {
        boolean isPinlockOn;
        Intent i;
        prefUtils = new PrefUtils(this);
        boolean isFirstFlag = PrefUtils.getBoolean("appFirstFlag", false);
        if (isFirstFlag) {

            // Lock screens are only used after appFirstFlag is set. Between the two, the PIN lock
            // is checked first.
            isPinlockOn = PrefUtils.getBoolean("isPinlockOn", false);
            if (isPinlockOn) {
                i = new Intent(PrivateDiarySettingScreen.this, PrivateDiarySplashPinLockActivity.class);
                i.putExtra(PrivateDiaryConstant.FINISH, true);
                i.putExtra("fromhome", false);
                i.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                startActivity(i);
                finish();
            } else {
                boolean isPatternlockOn = PrefUtils.getBoolean("isPatternlockOn", false);
                if (isPatternlockOn) {
                    Intent intent = new Intent(PrivateDiarySettingScreen.this, PrivateDiarySplashPatternLockActivity.class);
                    intent.putExtra(PrivateDiaryConstant.FINISH, true);
                    intent.putExtra("fromhome", false);
                    intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
    public void Dialogfontsize() {

        // The transparent window background lets the layout's own shape show. The dialog can be
        // cancelled with back or an outside tap, which keeps the current size.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_fontsize);
        dialog.setCancelable(true);

       RelativeLayout rel_verysmall,rel_small,rel_verylarge,rel_large,rel_medium;
       ImageView verysmalloff,smalloff,verylargeoff,largeoff,mediumoff;
        rel_verysmall = dialog.findViewById(R.id.rel_verysmall);
        rel_small = dialog.findViewById(R.id.rel_small);
        rel_verylarge = dialog.findViewById(R.id.rel_verylarge);
        rel_large = dialog.findViewById(R.id.rel_large);
        rel_medium = dialog.findViewById(R.id.rel_medium);

        verysmalloff = dialog.findViewById(R.id.verysmalloff);
        smalloff = dialog.findViewById(R.id.smalloff);
        verylargeoff = dialog.findViewById(R.id.verylargeoff);
        largeoff = dialog.findViewById(R.id.largeoff);
        mediumoff = dialog.findViewById(R.id.mediumoff);


        // Marks the saved size with the selection icon. As in onCreate, an unknown value falls
        // through to Medium.
        int fontsize = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_fontsize", 15);

        if (fontsize == 15){
            verylargeoff.setImageResource(R.drawable.ic_normal_off);
            largeoff.setImageResource(R.drawable.ic_normal_off);
            mediumoff.setImageResource(R.drawable.ic_selection_on);
            smalloff.setImageResource(R.drawable.ic_normal_off);
            verysmalloff.setImageResource(R.drawable.ic_normal_off);
        }

        else if (fontsize == 25){
            verylargeoff.setImageResource(R.drawable.ic_selection_on);
            largeoff.setImageResource(R.drawable.ic_normal_off);
            mediumoff.setImageResource(R.drawable.ic_normal_off);
            smalloff.setImageResource(R.drawable.ic_normal_off);
            verysmalloff.setImageResource(R.drawable.ic_normal_off);
        }
        else if (fontsize == 20){
            verylargeoff.setImageResource(R.drawable.ic_normal_off);
            largeoff.setImageResource(R.drawable.ic_selection_on);
            mediumoff.setImageResource(R.drawable.ic_normal_off);
            smalloff.setImageResource(R.drawable.ic_normal_off);
            verysmalloff.setImageResource(R.drawable.ic_normal_off);
        }
        else if (fontsize == 11){
            fontsizetext.setText("Small");
            verylargeoff.setImageResource(R.drawable.ic_normal_off);
            largeoff.setImageResource(R.drawable.ic_normal_off);
            mediumoff.setImageResource(R.drawable.ic_normal_off);
            smalloff.setImageResource(R.drawable.ic_selection_on);
            verysmalloff.setImageResource(R.drawable.ic_normal_off);
        }
        else if (fontsize == 8){
            fontsizetext.setText(" Very Small");
            verylargeoff.setImageResource(R.drawable.ic_normal_off);
            largeoff.setImageResource(R.drawable.ic_normal_off);
            mediumoff.setImageResource(R.drawable.ic_normal_off);
            smalloff.setImageResource(R.drawable.ic_normal_off);
            verysmalloff.setImageResource(R.drawable.ic_selection_on);
        }
        else {
            verylargeoff.setImageResource(R.drawable.ic_normal_off);
            largeoff.setImageResource(R.drawable.ic_normal_off);
            mediumoff.setImageResource(R.drawable.ic_selection_on);
            smalloff.setImageResource(R.drawable.ic_normal_off);
            verysmalloff.setImageResource(R.drawable.ic_normal_off);

        }


     // Each option follows the same steps: dismiss, update the label on the settings screen, mark
     // its icon and save its size. The five saved values are 25, 20, 15, 11 and 8. The new size
     // shows on this screen only through fontsizetext.
     rel_verylarge.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             dialog.dismiss();
             fontsizetext.setText("Very Large");
             verylargeoff.setImageResource(R.drawable.ic_selection_on);
             largeoff.setImageResource(R.drawable.ic_normal_off);
             mediumoff.setImageResource(R.drawable.ic_normal_off);
             smalloff.setImageResource(R.drawable.ic_normal_off);
             verysmalloff.setImageResource(R.drawable.ic_normal_off);
             new PrivateDiarycolorcallprefrence(getApplicationContext()).save_INT("setting_fontsize",25);
         }
     });
        rel_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  fontsizetext.setText("Large");
                dialog.dismiss();
                verylargeoff.setImageResource(R.drawable.ic_normal_off);
                largeoff.setImageResource(R.drawable.ic_selection_on);
                mediumoff.setImageResource(R.drawable.ic_normal_off);
                smalloff.setImageResource(R.drawable.ic_normal_off);
                verysmalloff.setImageResource(R.drawable.ic_normal_off);
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_INT("setting_fontsize",20);
            }
        });
        rel_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontsizetext.setText("Medium");
                dialog.dismiss();
                verylargeoff.setImageResource(R.drawable.ic_normal_off);
                largeoff.setImageResource(R.drawable.ic_normal_off);
                mediumoff.setImageResource(R.drawable.ic_selection_on);
                smalloff.setImageResource(R.drawable.ic_normal_off);
                verysmalloff.setImageResource(R.drawable.ic_normal_off);
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_INT("setting_fontsize",15);
            }
        });
        rel_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                fontsizetext.setText("Small");
                verylargeoff.setImageResource(R.drawable.ic_normal_off);
                largeoff.setImageResource(R.drawable.ic_normal_off);
                mediumoff.setImageResource(R.drawable.ic_normal_off);
                smalloff.setImageResource(R.drawable.ic_selection_on);
                verysmalloff.setImageResource(R.drawable.ic_normal_off);
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_INT("setting_fontsize",11);
            }
        });
        rel_verysmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                fontsizetext.setText("Very Small");
                verylargeoff.setImageResource(R.drawable.ic_normal_off);
                largeoff.setImageResource(R.drawable.ic_normal_off);
                mediumoff.setImageResource(R.drawable.ic_normal_off);
                smalloff.setImageResource(R.drawable.ic_normal_off);
                verysmalloff.setImageResource(R.drawable.ic_selection_on);
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_INT("setting_fontsize",8);
            }
        });

        dialog.show();
    }

    private void showTimePickerDialog(int hour, int minute) {
        // The header is inflated with a null parent because the dialog adopts it through
        // setCustomTitle below.
        @SuppressLint("InflateParams") View dialogLayout = getLayoutInflater().inflate(R.layout.timepicker_header, null);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {


                // hourOfDay is 0 to 23. timeToNotify keeps the raw "H:m" form without padding, for
                // example "9:5".
                timeToNotify = hourOfDay + ":" + minute;
                formattedTime = FormatTime(hourOfDay, minute);

                pickedtime = formattedTime;
                tvTime.setText(formattedTime);
                // The saved display string is what onCreate shows on the next visit. The alarm
                // itself is not stored here; it is only in AlarmManager.
                new PrivateDiarycolorcallprefrence(getApplicationContext()).save_STRING("setting_dailyreminder", pickedtime);

                // am is assigned here, right before setOneTimeAlarm needs it.
                am = (AlarmManager) getSystemService(ALARM_SERVICE);

                setOneTimeAlarm(hourOfDay, minute);

            }
        }, hour, minute, false);
        timePickerDialog.setCustomTitle(dialogLayout);
        timePickerDialog.show();
    }public String getFormatedTime(int hr, int min) {
        // Builds an unpadded "H:m" string, parses it as 24-hour and reformats it as "hh:mm a" in
        // the device locale. For example, 21 and 5 become "21:5", then "09:05 PM", with the AM/PM
        // marker following the locale.
        String time = hr + ":" + min;
        String formattedTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",getCurrentLocale());
            Date date = sdf.parse(time);

            sdf.applyPattern("hh:mm a");
            formattedTime = sdf.format(date);

        } catch (Exception e) {
            // If the parse fails, the stack trace is printed and the empty string set above is
            // returned.
            e.printStackTrace();
        }


        return formattedTime;
    }

    public String FormatTime(int hr, int min) {
        String minute;

        // For minutes 0 to 59, min/10 is 0 exactly when min is under 10, so single digits get a
        // leading zero, for example 7 becomes "07".
        if (min/10 == 0){
            minute = "0"+min;
        }else {
            minute = ""+min;
        }

        // Converts 24-hour to 12-hour text with a fixed English AM/PM and no padding on the hour.
        // Examples: 0,5 gives "12:05 AM"; 9,30 gives "9:30 AM"; 12,0 gives "12:00 PM"; 21,7 gives
        // "9:07 PM".
        if(hr == 0)
        {
            return  "12:"+minute+" AM";

        }else if (hr < 12){
            return hr + ":" + minute + " " + "AM";

        }else if (hr == 12 ){
            return hr + ":" + minute + " " + "PM";
        }else {
            // For hours 13 to 23, hr - 12 is computed first, and string concatenation then starts
            // with that int, for example 21 becomes "9:".
            return hr -12 + ":" + minute + " " + "PM";
        }

    }

    /**
     * Schedules the daily reminder for the next hour:minute with seconds zeroed (today, or
     * tomorrow once that time has passed), repeating every INTERVAL_DAY (24 hours). For example,
     * 21 and 30 give 21:30:00, then the same time each following day. The milliseconds of the
     * current time are not cleared. am must already be set; onTimeSet assigns it just before
     * calling this.
     */
    public void setOneTimeAlarm(int hour, int minute) {
        Intent intent = new Intent(this, TimeAlarm.class);
        intent.putExtra("event", "It is time to write some awesome memories in diary !");

        // Request code 0 with the same target class yields the same PendingIntent each time, since
        // extras do not count toward its identity. Picking a new time therefore replaces the
        // earlier alarm instead of adding another. No FLAG_ONE_SHOT: the PendingIntent must stay
        // valid for every daily repeat.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // Example: at 22:00, picking 21:30 gives 21:30 today, which is before now, so it moves to
        // 21:30 tomorrow. Picking 23:00 stays today.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP follows wall-clock time and wakes the device. On current Android,
        // setRepeating delivers close to the trigger time but not exactly at it.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public Locale getCurrentLocale() {
        // Below Android N the single deprecated locale field is used. From N on, the first entry
        // of the user's locale list is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getResources().getConfiguration().locale;
        } else {
            return getResources().getConfiguration().getLocales().get(0);
        }
    }
}
