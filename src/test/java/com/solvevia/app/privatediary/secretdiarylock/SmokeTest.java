package com.solvevia.app.privatediary.secretdiarylock;

import static org.junit.Assert.assertNotNull;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splashStarts() {
        assertNotNull(Robolectric.buildActivity(PrivateDiarySplashActivity.class).setup().get());
    }
}
