/*
 * Lets the user pick a diary background from a fixed set of 13 drawables shown in a three-column
 * grid. A tap stores the adapter position under setting_background, sets
 * setting_background_boolean, and saves the same position as text under selectebackgroundKey.
 * setUI reads the int and the flag back to paint rel_mainbg. The back icon returns to
 * PrivateDiarySettingScreen. onPause sets isonpause, and onResume checks it together with
 * isonpause_audio to decide whether startApp should hand over to the PIN or pattern lock.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryAllBackgroundAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class PrivateDiaryBackgroundScreen extends AppCompatActivity {
    private static final String TAG = "PrivateDiaryBackgroundScreen";
    /**
     * Thirteen drawable ids, passed as the array itself to PrivateDiaryAllBackgroundAdapter.
     */
    int[] drawablebackground = new int[]{R.drawable.mainbg,
            R.drawable.bg2,
            R.drawable.bg3, R.drawable.bg4,
            R.drawable.bg5, R.drawable.bg8,
            R.drawable.bg9, R.drawable.bg10,
            R.drawable.bg11, R.drawable.bg12,
            R.drawable.bg13, R.drawable.bg14,
            R.drawable.bg15};
    RecyclerView recycle_backgroundss;
    RelativeLayout rel_mainback;
    RelativeLayout rel_mainbg;
    PrefUtils prefUtils;

    public PrivateDiaryBackgroundScreen() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView Imgv_backs = findViewById(R.id.btnBack);

        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);

        this.rel_mainback = findViewById(R.id.rel_mainback);
        this.rel_mainbg = findViewById(R.id.rel_mainbg);

        Imgv_backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing isonpause_audio before switching to the settings screen keeps this move
                // from counting as a return from outside in onResume. The transition animation is
                // turned off.
                new PrivateDiarycolorcallprefrence(PrivateDiaryBackgroundScreen.this).save_BOOLEAN("isonpause_audio",false);
                Intent intent = new Intent(PrivateDiaryBackgroundScreen.this, PrivateDiarySettingScreen.class);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);

            }
        });
        // Reset so that the first onResume arms isonpause_audio instead of locking.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",false);

        this.recycle_backgroundss = findViewById(R.id.recycle_backgroundss);
        PrivateDiaryAllBackgroundAdapter allbackadapter = new PrivateDiaryAllBackgroundAdapter(this, drawablebackground);
        // Three columns, orientation 1 (vertical), not reversed.
        this.recycle_backgroundss.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
        this.recycle_backgroundss.setItemAnimator(new DefaultItemAnimator());
        this.recycle_backgroundss.setAdapter(allbackadapter);

        allbackadapter.setItemClickCallback2(new SingleCallback() {
            @Override
            public void onSingleCallback(View v, String atcion, String tring, int pos) {

                // The position is saved exactly as the adapter reports it, without a lookup in
                // drawablebackground. For example, pos 4 stores the int 4, the flag true and the
                // string "4".
                new PrivateDiarycolorcallprefrence(PrivateDiaryBackgroundScreen.this.getApplicationContext()).save_INT("setting_background", pos);
                new PrivateDiarycolorcallprefrence(PrivateDiaryBackgroundScreen.this.getApplicationContext()).save_BOOLEAN("setting_background_boolean", true);
                new PrivateDiarycolorcallprefrence(PrivateDiaryBackgroundScreen.this.getApplicationContext()).save_STRING("selectebackgroundKey", String.valueOf(pos));

            }
        });


    }

    /**
     * When setting_background_boolean is true, the stored setting_background int goes straight to
     * setBackgroundResource as a resource id on rel_mainbg. Otherwise R.color.background is used.
     */
    public void setUI() {
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            rel_mainbg.setBackgroundResource(background);
        } else {
            rel_mainbg.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }

    /**
     * super runs first, which by default finishes the screen, and then isonpause_audio is cleared.
     * Unlike the back icon, this path does not explicitly open PrivateDiarySettingScreen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        new PrivateDiarycolorcallprefrence(PrivateDiaryBackgroundScreen.this).save_BOOLEAN("isonpause_audio",false);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo" );
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",true);
    }

    /**
     * When both flags are true, this locks through startApp and clears both. When only isonpause
     * is true, it re-arms isonpause_audio without locking. When isonpause is false, it arms
     * isonpause_audio and keeps isonpause false.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isonpause=new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause",false);
        boolean isonpause_audio=new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio",false);
        if (isonpause)
            if (isonpause_audio) {
                startApp();
                Log.e(TAG, "onResume: helo");
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",false);
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio",false);

            }
            else {
                new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio",true);
            }
        else
        {
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio",true);
            new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",false);
        }
    }
    /**
     * Acts only when appFirstFlag is set. The PIN lock takes precedence over the pattern lock, and
     * with neither on the screen stays open. The lock activity receives FINISH true, fromhome
     * false and RESUMEFININSH false, and this screen finishes.
     */
    private void startApp() {
        prefUtils = new PrefUtils(PrivateDiaryBackgroundScreen.this);
        if (prefUtils.getBoolean("appFirstFlag", false)) {
            if (prefUtils.getBoolean("isPinlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryBackgroundScreen.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra("fromhome",false);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                finish();

            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryBackgroundScreen.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                intent.putExtra("fromhome",false);
                startActivity(intent);
                finish();

            }

        }

    }
}
