/*
 * Exercises the unlock screens reached from the splash screen. A wrong PIN or pattern keeps the
 * screen open with a toast, and the right one starts the main screen and finishes the lock screen.
 * Back closes the app's screens, and the forgot link picks a recovery path. launchToPinLock
 * repeats the splash-to-unlock step and returns the PIN screen it started. ClosingPinLock records
 * calls to finishAffinity so the back test can see that call.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.draw;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetPassActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils.PrivateDiarycolorcallprefrence;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Each call opens a fresh splash screen, so a test can reach the unlock screen again after
     * changing preferences.
     */
    private static PrivateDiarySplashPinLockActivity launchToPinLock() {
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        return next(PrivateDiarySplashPinLockActivity.class);
    }

    /** The PIN unlock screen, noting when it closes the app's screens (Robolectric shows that as a plain finish). */
    public static class ClosingPinLock extends PrivateDiarySplashPinLockActivity {
        /**
         * Set by finishAffinity and read by the back test.
         */
        boolean closedTheAppsScreens;

        @Override
        public void finishAffinity() {
            closedTheAppsScreens = true;
            // Still calls through, so the activity finishes as it normally would.
            super.finishAffinity();
        }
    }

    @Test
    public void backOnTheUnlockScreenClosesTheAppsScreensAndOpensNone() {
        Flow.pinLockSetUp("1234");
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        // The intent the splash started for the PIN unlock screen is replayed against the
        // subclass, so it gets the same extras.
        ClosingPinLock lock = open(ClosingPinLock.class, started(PrivateDiarySplashPinLockActivity.class));
        click(lock, R.id.btnBack);
        assertTrue(lock.closedTheAppsScreens);
        // Nothing is started after back, so the app is left rather than moved to another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wrongPinShakesAndStaysLockedRightPinOpensTheDiary() {
        Flow.pinLockSetUp("1234");
        PrivateDiarySplashPinLockActivity lock = launchToPinLock();

        // 1243 has the right digits in the wrong order; the hint text and toast change, and no
        // screen is started.
        typePin(lock, "1243");
        assertFalse(lock.isFinishing());
        assertEquals("Wrong Pin.", ((TextView) lock.findViewById(R.id.txtHintTextPassword)).getText().toString());
        assertEquals("Wrong Password.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        typePin(lock, "1234");
        started(PrivateDiaryMainScreen.class);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongPatternStaysLockedRightPatternOpensTheDiary() {
        PrefUtils.putBoolean("appFirstFlag", true);
        PrefUtils.putBoolean("isPatternlockOn", true);
        // The stored pattern is the cell indexes 0, 1, 2, 5, 8 joined.
        PrefUtils.putString("currentVaultPattenPassword", "01258");
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        PrivateDiarySplashPatternLockActivity lock = next(PrivateDiarySplashPatternLockActivity.class);
        PrivateDiaryPatternLockView pad = lock.findViewById(R.id.lock_view_circle);

        // A prefix of the stored pattern, 0, 1, 2, does not unlock.
        draw(pad, 0, 1, 2);
        assertFalse(lock.isFinishing());
        assertEquals("Wrong Password.", ShadowToast.getTextOfLatestToast());
        draw(pad, 0, 1, 2, 5, 8);
        started(PrivateDiaryMainScreen.class);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void forgotPasswordChecksTheStoredRecoveryOrSetsUpTheEmailOne() {
        Flow.pinLockSetUp("1234");
        click(launchToPinLock(), R.id.txtForgotPassword);
        // Without a stored question, the forgot link starts the email form and passes the lock
        // kind in LOCK_TYPE.
        assertEquals(PrivateDiaryConstant.PIN_LOCK,
                started(PrivateDiarySecurityQuestionActivity.class).getStringExtra(PrivateDiaryConstant.LOCK_TYPE));

        // Saving a question under securequetion is enough for the next forgot tap to open the
        // check screen instead.
        new PrivateDiarycolorcallprefrence(RuntimeEnvironment.getApplication()).save_STRING("securequetion", "Your pet's name?");
        click(launchToPinLock(), R.id.txtForgotPassword);
        started(PrivateDiaryForgetPassActivity.class);
    }
}
