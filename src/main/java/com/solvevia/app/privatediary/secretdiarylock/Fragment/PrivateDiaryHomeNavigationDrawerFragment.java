/*
 * Drawer navigation runs in two halves joined by a broadcast. A tap records the item's tag in the
 * static PrivateDiaryAppConstant.IdentifyActivity and asks PrivateDiaryAds_Class for the
 * full-screen ad. A later package-prefixed broadcast then names the screen to open. The four
 * static arrays are parallel, so index i of each describes one item, and the receiver lives from
 * onCreate to onDestroy so it can catch the broadcast that follows the ad.
 */
package com.solvevia.app.privatediary.secretdiarylock.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryAllImageScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesCounts;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesFavourite;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryDiariesTrash;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySettingScreen;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryLockTypeActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;

/**
 * The main screen's drawer. An item goes through the full-screen ad turn like every other
 * navigation; the event that PrivateDiaryAds_Class.transActMethod then sends opens its screen.
 */
public class PrivateDiaryHomeNavigationDrawerFragment extends Fragment {
    /**
     * ITEMS, TAGS, ACTIONS and TARGETS must keep the same length and order, and a new item needs
     * one entry at the same index in all four; for example, index 1 ties navTrash,
     * Navigationtrash, ".Navigationtrash_event" and PrivateDiaryDiariesTrash.
     */
    private static final int[] ITEMS = {R.id.navSetting, R.id.navTrash, R.id.navAllDiaries, R.id.navAllImages, R.id.navFavourites, R.id.navSecurity};
    private static final String[] TAGS = {PrivateDiaryAppConstant.NavigationSetting, PrivateDiaryAppConstant.Navigationtrash,
            PrivateDiaryAppConstant.Navigationalldiary, PrivateDiaryAppConstant.Navigationallimages,
            PrivateDiaryAppConstant.Navigationfavdiary, PrivateDiaryAppConstant.Navigationsecurity};
    /**
     * These are suffixes only: the package name is prefixed both when filtering and when matching,
     * so a full action reads like "<package>.Navigationtrash_event".
     */
    private static final String[] ACTIONS = {".Navigationsetting_event", ".Navigationtrash_event", ".Navigationalldiary_event",
            ".Navigationallimages_event", ".Navigationfavdiary_event", ".Navigationsecurity_event"};
    private static final Class<?>[] TARGETS = {PrivateDiarySettingScreen.class, PrivateDiaryDiariesTrash.class, PrivateDiaryDiariesCounts.class,
            PrivateDiaryAllImageScreen.class, PrivateDiaryDiariesFavourite.class, PrivateDiaryLockTypeActivity.class};

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (int i = 0; i < ACTIONS.length; i++) {
                // A broadcast counts only if its action matches entry i and the boolean extra
                // under TAGS[i] is true, and a missing extra also counts as true.
                if ((context.getPackageName() + ACTIONS[i]).equals(intent.getAction()) && intent.getBooleanExtra(TAGS[i], true)) {
                    // Closes the drawer through the static PrivateDiaryMainScreen.drawer field
                    // rather than through the host activity.
                    PrivateDiaryMainScreen.drawer.closeDrawer(Gravity.START);
                    new PrivateDiarycolorcallprefrence(context).save_BOOLEAN("isonpause_audio", false);
                    Intent open = new Intent(context, TARGETS[i]);
                    // Only the lock-type screen is started with the "homenavigation" extra set to
                    // true.
                    if (TARGETS[i] == PrivateDiaryLockTypeActivity.class) {
                        open.putExtra("homenavigation", true);
                    }
                    requireActivity().startActivity(open);
                    // The host activity finishes after starting the target, and the return stops
                    // the loop, so one broadcast opens at most one screen.
                    requireActivity().finish();
                    return;
                }
            }
        }
    };

    public static PrivateDiaryHomeNavigationDrawerFragment newInstance() {
        return new PrivateDiaryHomeNavigationDrawerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(requireContext().getPackageName() + action);
        }
        // Because the receiver is not exported, broadcasts from other apps are not delivered;
        // registering here and unregistering in onDestroy gives one registration per fragment
        // instance.
        ContextCompat.registerReceiver(requireContext(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into a final local so each anonymous listener captures the tag of its own
            // item.
            final String tag = TAGS[i];
            view.findViewById(ITEMS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PrivateDiarycolorcallprefrence(requireActivity()).save_BOOLEAN("isonpause_audio", false);
                    PrivateDiaryAppConstant.IdentifyActivity = tag;
                    PrivateDiaryAds_Class.showFullscreen(requireActivity());
                }
            });
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireContext().unregisterReceiver(broadcastReceiver);
    }
}
