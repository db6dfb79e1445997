/*
 * Shows the images listed in PrivateDiaryAllImageScreen.IMAGEALLARY in a full-screen ViewPager,
 * starting at the "pos" intent extra, and lets the user share or delete the image on display.
 * Share and delete both read the path at the pager's current index from that shared static list;
 * delete also removes the entry and rebuilds the adapter so the pages match the list. Back returns
 * to PrivateDiaryAllImageScreen. The same isonpause and isonpause_audio flags as the search screen
 * decide in onResume whether startApp opens a lock screen.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryMyCustomPagerAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.io.File;

public class PrivateDiaryViewpagerScreen extends AppCompatActivity {


    private static final String TAG = "PrivateDiaryViewpagerScreen";

    ViewPager viewPager;
    PrivateDiaryMyCustomPagerAdapter myCustomPagerAdapter;
    ImageView share, delete;
    /**
     * Index of the first page to show, from the "pos" extra, 0 when absent.
     */
    int pos;
    PrefUtils prefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_viewpager);
        ImageView btnBack = findViewById(R.id.btnBack);

        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        pos = getIntent().getIntExtra("pos", 0);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        share = findViewById(R.id.share);
        delete = findViewById(R.id.delete);
        viewPager = findViewById(R.id.viewPager);
        setpager(pos);

        // Clearing isonpause here makes the first onResume take the no-pause branch, arming
        // isonpause_audio without showing a lock.
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", false);

        share.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Nothing to share once every image is deleted.
                if (PrivateDiaryAllImageScreen.IMAGEALLARY.isEmpty()) {
                    return;
                }
                // Logs the extension of the current path, e.g. "img/a.jpg" gives ".jpg".
                Log.e(TAG, "onCreateviewpager: " + PrivateDiaryAllImageScreen.IMAGEALLARY.get(viewPager.getCurrentItem()).substring(PrivateDiaryAllImageScreen.IMAGEALLARY.get(viewPager.getCurrentItem()).lastIndexOf(".")));


                try {
                    File mediaFile;
                    String image_path = PrivateDiaryAllImageScreen.IMAGEALLARY.get(viewPager.getCurrentItem());
                    mediaFile = new File(image_path);




                    Uri contentUri = FileProvider.getUriForFile(PrivateDiaryViewpagerScreen.this, PrivateDiaryViewpagerScreen.this.getPackageName() + ".provider", mediaFile);
                    Intent share = new Intent(Intent.ACTION_SEND);

                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);
                    PrivateDiaryViewpagerScreen.this.startActivity(Intent.createChooser(share, "Share Image Using"));
                }
                catch (Exception e)
                {
                    Log.e("tag", "shareImage: "+e);
                }

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Calling get on an empty list would throw, so the handler returns early.
               if (PrivateDiaryAllImageScreen.IMAGEALLARY.isEmpty()) {
                   return;
               }
               // The list entry is removed only after the file is actually deleted; on failure the
               // list and pages stay as they were and a toast is shown.
               boolean deleted = new File(PrivateDiaryAllImageScreen.IMAGEALLARY.get(viewPager.getCurrentItem())).delete();
               if (deleted) {
                   removeCurrentItem();
               } else {
                   Toast.makeText(PrivateDiaryViewpagerScreen.this, "Deletion failed", Toast.LENGTH_SHORT).show();
               }

           }
       });


    }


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

    /**
     * The adapter is detached before the list shrinks, so the pager never sees the count of its
     * attached adapter change without notifyDataSetChanged, which ViewPager rejects; then a new
     * adapter over the same list is attached. Example: with 3 images and page 1 showing, entry 1
     * is removed and the new adapter has 2 pages.
     */
    private void removeCurrentItem() {
        int currentItemIndex = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
        PrivateDiaryAllImageScreen.IMAGEALLARY.remove(currentItemIndex);
        myCustomPagerAdapter.notifyDataSetChanged();
        myCustomPagerAdapter = new PrivateDiaryMyCustomPagerAdapter(this, PrivateDiaryAllImageScreen.IMAGEALLARY);
        viewPager.setAdapter(myCustomPagerAdapter);
    }

    /**
     * Returns an index offset from the current page, e.g. current page 2 and i = -1 gives 1.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * ViewPager clamps an out-of-range pos into the page range, e.g. pos 5 with 3 images shows
     * page 2.
     */
    public void setpager(int pos) {
        myCustomPagerAdapter = new PrivateDiaryMyCustomPagerAdapter(this, PrivateDiaryAllImageScreen.IMAGEALLARY);
        viewPager.setAdapter(myCustomPagerAdapter);
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the lines after it still run,
        // clearing isonpause_audio as before every in-app move and reopening the image list
        // without animation.
        super.onBackPressed();
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause_audio", false);
        Intent startmain = new Intent(this, PrivateDiaryAllImageScreen.class);
        startActivity(startmain);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo");
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean is_onpause = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause", false);
        boolean is_onpause_audio = new PrivateDiarycolorcallprefrence(this).get_BOOLEAN("isonpause_audio", false);


        // A lock runs only when a pause follows a resume that armed isonpause_audio, e.g. after
        // Home; in-app moves clear isonpause_audio first, so returning from them only re-arms it.
        if (is_onpause) {
            if (is_onpause_audio) {
                startApp();
                Log.e(TAG, "onResume: helo");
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


    /**
     * Acts only once "appFirstFlag" is set. A PIN lock wins over a pattern lock. With neither lock
     * on, the screen stays open.
     */
    private void startApp() {
        prefUtils = new PrefUtils(this);
        if (PrefUtils.getBoolean("appFirstFlag", false)) {
            if (PrefUtils.getBoolean("isPinlockOn", false)) {
                Intent intent = new Intent(this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);

                intent.putExtra("fromhome", false);
                // Unlike the search screen, RESUMEFININSH is passed as false here.
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, false);
                startActivity(intent);
                // Finishing closes the viewer, so it is not left in the back stack under the lock
                // screen.
                finish();
            } else if (PrefUtils.getBoolean("isPatternlockOn", false)) {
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
