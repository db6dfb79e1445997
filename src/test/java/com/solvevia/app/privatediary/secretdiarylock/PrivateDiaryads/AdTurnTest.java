/*
 * Unit checks of the two counters behind ad turns. The first test drives getNextAds and
 * getNextLoadAds over a sequence stored in ViraniPrefUtils. The second drives getRandomNumber from
 * a known AdsPriority.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAds_Class;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.virani.socialshare.ViraniPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTurnTest {

    @Test
    public void nextAdWalksTheStoredSequenceAndWraps() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ViraniPrefUtils prefs = new ViraniPrefUtils(activity);
        // With no sequence stored, the next ad is "f".
        assertEquals("f", PrivateDiaryAppConstant.getNextAds(activity));

        prefs.putString(PrivateDiaryAppConstant.AdsType, "f,u");
        prefs.putInt(PrivateDiaryAppConstant.AdsPosition, 0);
        prefs.putInt(PrivateDiaryAppConstant.AdsTotalPosition, 2);
        // The sequence is "f,u" from position 0. getNextAds returns the current entry and moves
        // on. getNextLoadAds returns the next entry without moving, since the following getNextAds
        // still gives "u". After "u" the position wraps, so "f" comes again.
        assertEquals("f", PrivateDiaryAppConstant.getNextAds(activity));
        assertEquals("u", PrivateDiaryAppConstant.getNextLoadAds(activity));
        assertEquals("u", PrivateDiaryAppConstant.getNextAds(activity));
        assertEquals("f", PrivateDiaryAppConstant.getNextAds(activity));
        assertEquals("u", PrivateDiaryAppConstant.getNextAds(activity));
    }

    @Test
    public void priorityCyclesSoEveryNthTurnTriesAnAd() {
        // Starting from 0, getRandomNumber(3) counts 1, 2, then wraps to 0, so 0 comes on every
        // third call. With an argument of 1 the call here gives 0.
        PrivateDiaryAppConstant.AdsPriority = 0;
        assertEquals(1, PrivateDiaryAds_Class.getRandomNumber(3));
        assertEquals(2, PrivateDiaryAds_Class.getRandomNumber(3));
        assertEquals(0, PrivateDiaryAds_Class.getRandomNumber(3));
        assertEquals(0, PrivateDiaryAds_Class.getRandomNumber(1));
    }
}
