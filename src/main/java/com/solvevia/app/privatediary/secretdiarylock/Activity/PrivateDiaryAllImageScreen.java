/*
 * Shows the saved diary images in a three-column grid and opens PrivateDiaryViewpagerScreen for
 * the one the user taps. listAllImages scans the SecretDiaryLock folder, and setAdapter sorts the
 * paths and binds the grid. A tap only records the position and requests a fullscreen ad. The
 * viewer opens later, when an ImageAllAct_event broadcast reaches the receiver registered in
 * onCreate. The isonpause and isonpause_audio flags are written across the lifecycle methods and
 * before each in-app navigation, and they decide whether a resume goes through startApp to the PIN
 * or pattern lock.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.solvevia.app.privatediary.secretdiarylock.Adapter.PrivateDiaryAllImageAdapter;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPatternLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryviews.callback.SingleCallback;
import com.solvevia.app.privatediary.secretdiarylock.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class PrivateDiaryAllImageScreen extends AppCompatActivity {
    public static final long ACTION_PLAY_FROM_MEDIA_ID = 1 << 10;
    private static final String TAG = "PrivateDiaryAllImageScreen";
    /**
     * Holds full image paths. listAllImages replaces the list on each call and setAdapter sorts it
     * in place, so anything holding an earlier reference keeps the old list.
     */
    public static ArrayList<String> IMAGEALLARY = new ArrayList();
    ImageView back;
    PrefUtils prefUtils;
    RecyclerView recycler_Images;
    /**
     * Position of the last tapped image. The item callback sets it and the receiver reads it, so
     * it stays 0 until a tap happens.
     */
    int posadapter;
    /**
     * Opens the viewer at posadapter. The ImageAllAct extra defaults to true, so a broadcast
     * without it still navigates; only an explicit false is ignored.
     */
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isanimation=intent.getBooleanExtra(PrivateDiaryAppConstant.ImageAllAct,true);
            if (isanimation)
            {
                // Clearing isonpause_audio keeps this navigation from triggering the lock, because
                // onResume locks only when both flags are true.
                new PrivateDiarycolorcallprefrence(PrivateDiaryAllImageScreen.this).save_BOOLEAN("isonpause_audio",false);
                Intent intent1=new Intent(PrivateDiaryAllImageScreen.this,
                        PrivateDiaryViewpagerScreen.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("pos",posadapter);
                startActivity(intent1);
                finish();

            }
        }
    };
    public PrivateDiaryAllImageScreen() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_all);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.recycler_Images = findViewById(R.id.recycler_Images);
        this.back = findViewById(R.id.back);
        PrivateDiaryAds_Class.loadFacebookNativeBanner(this);
        this.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PrivateDiaryAllImageScreen.this.onBackPressed();
            }
        });
        // The action is the package name plus ".ImageAllAct_event", and RECEIVER_NOT_EXPORTED
        // limits delivery to this app's own broadcasts. onDestroy unregisters the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(getPackageName()+".ImageAllAct_event"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Reset so that the first onResume arms isonpause_audio instead of locking.
        new PrivateDiarycolorcallprefrence(PrivateDiaryAllImageScreen.this).save_BOOLEAN("isonpause",false);

        listAllImages();
    }

    /**
     * When setting_background_boolean is true, the stored setting_background int is passed
     * straight to setBackgroundResource as a resource id. Otherwise R.color.background is used.
     */
    public void setUI() {
        RelativeLayout mainlayout_back = findViewById(R.id.rel_mainback);
        int background = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_INT("setting_background", 0);
        boolean hasBackground = new PrivateDiarycolorcallprefrence(getApplicationContext()).get_BOOLEAN("setting_background_boolean", false);
        if (hasBackground) {
            mainlayout_back.setBackgroundResource(background);
        } else {
            mainlayout_back.setBackgroundColor(getResources().getColor(R.color.background));
        }
    }


    /**
     * Reads <files dir>/SecretDiaryLock. When the folder is missing, listFiles returns null and no
     * adapter is set. Files of 1024 bytes or less are skipped and left on disk, so a 900-byte
     * a.jpg is dropped. Other files are kept when their path contains .jpg, .png or .jpeg anywhere
     * in it. Walking the array backwards does not affect the final order, because setAdapter sorts
     * the list.
     */
    public void listAllImages() {
        IMAGEALLARY = new ArrayList();
        File filed = GetFileDir(getApplicationContext());
        String path = filed.getPath() + "/SecretDiaryLock";
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) {
            int i;
            for (i = files.length - 1; i >= 0; i--) {
                String m = files[i].toString();
                File f = new File(m);
                Log.d("" + f.length(), "" + f.length());
                if (f.length() <= 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else if (f.toString().contains(".jpg") || f.toString().contains(".png") || f.toString().contains(".jpeg")) {
                    IMAGEALLARY.add(m);
                }
                System.out.println(m);
            }
            setAdapter();
        } else {
            System.out.println("Empty Folder");
        }
    }

    /**
     * Returns the external app files directory when the storage state is "mounted", and the
     * internal files directory otherwise. Images written to one location are therefore not listed
     * while the other is in use.
     */
    public static File GetFileDir(Context mactivity) {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return mactivity.getExternalFilesDir(null);
        }
        return mactivity.getFilesDir();
    }

    /**
     * Sorting and then reversing gives descending order of the full path strings, compared
     * character by character. For example, img_2.jpg comes before img_10.jpg because '2' is
     * greater than '1'. The grid has 3 columns, orientation 1 (vertical), and is not reversed.
     */
    public void setAdapter() {
        Collections.sort(IMAGEALLARY);
        Collections.reverse(IMAGEALLARY);
        PrivateDiaryAllImageAdapter Imageadapter = new PrivateDiaryAllImageAdapter(this, IMAGEALLARY);
        this.recycler_Images.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
        this.recycler_Images.setItemAnimator(new DefaultItemAnimator());
        this.recycler_Images.setAdapter(Imageadapter);

        // Navigation waits for the receiver's broadcast. This callback only stores pos, sets the
        // IdentifyActivity tag and asks for a fullscreen ad.
        Imageadapter.setItemClickCallback2(new SingleCallback() {
            @Override
            public void onSingleCallback(View v, String atcion, String tring, int pos) {
                posadapter=pos;
                PrivateDiaryAppConstant.IdentifyActivity="ImageAllAct";
                PrivateDiaryAds_Class.showFullscreen(PrivateDiaryAllImageScreen.this);


            }
        });

    }


    /**
     * Replaces the default back behaviour. It clears isonpause_audio so this navigation is not
     * taken as leaving the app, opens the main screen, finishes, and disables the transition
     * animation. The back icon also routes here.
     */
    public void onBackPressed() {
        new PrivateDiarycolorcallprefrence(PrivateDiaryAllImageScreen.this).save_BOOLEAN("isonpause_audio",false);
        Intent intent = new Intent(this, PrivateDiaryMainScreen.class);
        intent.putExtra("notshowaddialog", false);
        intent.putExtra("fromnavigation", true);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);


    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onpause: helo" );
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",true);
    }

    /**
     * When both flags are true (paused while armed), this calls startApp and clears both flags.
     * When isonpause is true and isonpause_audio is false, it skips the lock once and re-arms
     * isonpause_audio. When isonpause is false, it arms isonpause_audio. Example: opening the
     * screen leaves false/true, pressing Home sets isonpause true in onPause, and returning finds
     * both true and locks.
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
     * Pairs with the registration in onCreate. isonpause is cleared so it does not outlive this
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        new PrivateDiarycolorcallprefrence(this).save_BOOLEAN("isonpause",false);
    }

    /**
     * Does nothing unless appFirstFlag is set. The PIN lock takes precedence over the pattern
     * lock. With neither lock on, the screen stays open. Here RESUMEFININSH is passed as true.
     */
    private void startApp() {
        prefUtils = new PrefUtils(PrivateDiaryAllImageScreen.this);
        if (prefUtils.getBoolean("appFirstFlag", false)) {
            if (prefUtils.getBoolean("isPinlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryAllImageScreen.this, PrivateDiarySplashPinLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome",false);
                startActivity(intent);
                finish();

            } else if (prefUtils.getBoolean("isPatternlockOn", false)) {

                Intent intent = new Intent(PrivateDiaryAllImageScreen.this, PrivateDiarySplashPatternLockActivity.class);
                intent.putExtra(PrivateDiaryConstant.FINISH, true);
                intent.putExtra(PrivateDiaryConstant.RESUMEFININSH, true);
                intent.putExtra("fromhome",false);
                startActivity(intent);
                finish();

            }

        }

    }
}
