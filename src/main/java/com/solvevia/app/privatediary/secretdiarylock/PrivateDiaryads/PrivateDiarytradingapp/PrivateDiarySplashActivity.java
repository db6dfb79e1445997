/*
 * Runs the entry screen: it shows a native ad, a three-column grid of trending apps and a
 * get-started button. With a network connection it asks for app-management data, and while the
 * screen is in the foreground a broadcast receiver rebuilds the grid from the first entry of the
 * shared PrivateDiaryAppConstant.appManageModelArrayList. Tapping the button reads stored
 * preference flags and opens password setup on first run, then the PIN lock, the pattern lock or
 * the main screen, finishing this activity in each case. The static splashActivity field exposes
 * the live instance from onCreate until onDestroy.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySetPasswordActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.virani.socialshare.ViraniConstant;

public class PrivateDiarySplashActivity extends PrivateDiaryAdsApiActivity {

    PrefUtils prefUtils;
    private static final String TAG = "PrivateDiarySplashActivity";
    private RecyclerView recyclerView;
    private VTextViewMedium btnGetStarted;
    private LinearLayout main;

    /**
     * Holds the running instance from onCreate until onDestroy sets it back to null, so any code
     * reading it must check for null first.
     */
    public static PrivateDiarySplashActivity splashActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_acvtivity);
        splashActivity = this;
        prefUtils = new PrefUtils(this);
        LinearLayout adContainerView = findViewById(R.id.native_banner_ad_container);
        PrivateDiaryAds_Class.loadFacebookNative(this, adContainerView);
        // Data is only requested when ViraniConstant.isConnected returns true; offline, the grid
        // gets no adapter or data until a broadcast arrives and the shared list is already filled.
        if (ViraniConstant.isConnected(this)) {
            getAppManageData();
        }
        recyclerView = findViewById(R.id.recyclerView);


        btnGetStarted = findViewById(R.id.btnGetStarted);
        main = findViewById(R.id.main);
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp();

            }
        });

    }

    /**
     * Picks the next screen from PrefUtils flags, checked in a fixed order. For example,
     * appFirstFlag true, isPinlockOn false and isPatternlockOn true opens the pattern lock screen.
     * If appFirstFlag is false or missing, password setup opens instead, whatever the lock flags
     * say.
     */
    private void startApp() {

        Log.e("dd", "startApp: " + new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isPatternlockOn", false));
        if (prefUtils.getBoolean("appFirstFlag", false)) {

            // The PIN flag is tested before the pattern flag, so when both are true only the PIN
            // screen opens.
            if (prefUtils.getBoolean("isPinlockOn", false)) {
                Intent in = new Intent(this, PrivateDiarySplashPinLockActivity.class)
                        .putExtra(PrivateDiaryConstant.FINISH, true)
                        .putExtra(PrivateDiaryConstant.RESUMEFININSH, true)
                        .putExtra("fromhome", true);

                startActivity(in);

                finish();

            } else {

                if (prefUtils.getBoolean("isPatternlockOn", false)) {
                    Intent in = new Intent(this, PrivateDiarySplashPatternLockActivity.class)
                            .putExtra(PrivateDiaryConstant.FINISH, true)
                            .putExtra(PrivateDiaryConstant.RESUMEFININSH, true)
                            .putExtra("fromhome", true);

                    startActivity(in);

                    finish();
                } else {
                    goHome(this);
                    finish();
                }
            }

        } else {
            Intent intent = new Intent(this, PrivateDiarySetPasswordActivity.class);
            intent.putExtra("isfromhomeact", true);
            startActivity(intent);
            finish();
            // Zero for both animations replaces the default transition, so the switch to password
            // setup has no animation.
            overridePendingTransition(0, 0);
        }

    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing main screen forward instead of stacking a
     * second copy. FLAG_ACTIVITY_NEW_TASK lets any Context start it, not only an Activity, and
     * "notshowaddialog" is passed to the main screen as true.
     */
    public void goHome(Context context) {
        Intent intent = new Intent(context, PrivateDiaryMainScreen.class);
        intent.putExtra("notshowaddialog", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private PrivateDiarySplashTrandingAdapter tradingAppAdapter;


    /**
     * Builds a new adapter on each call. Data is set only when the shared list is non-null and
     * non-empty, and only the first model's trending apps are shown; otherwise the grid stays
     * empty.
     */
    public void setAppListAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tradingAppAdapter = new PrivateDiarySplashTrandingAdapter(this);
        recyclerView.setAdapter(tradingAppAdapter);
        if (PrivateDiaryAppConstant.appManageModelArrayList != null && PrivateDiaryAppConstant.appManageModelArrayList.size() > 0) {
            tradingAppAdapter.setData(PrivateDiaryAppConstant.appManageModelArrayList.get(0).getTrending_Apps());
        }
    }

    /**
     * Rebuilds the grid whenever one of the two broadcasts registered in onResume arrives.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setAppListAdapter();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // One receiver is registered under two filters, with actions of the form packageName +
        // ".appFirstFlag" and packageName + ".USER_ACTION".
        registerReceiver(broadcastReceiver, new IntentFilter(getPackageName() + ".appFirstFlag"));
        registerReceiver(broadcastReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A single unregisterReceiver call removes the receiver from every filter, which balances
        // the two registrations in onResume, so the grid only refreshes while the screen is in the
        // foreground.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps it from pointing at a destroyed activity.
        splashActivity = null;
    }
}
