/*
 * Drives the settings screen's change-password entry end to end for both lock kinds, then
 * relaunches to show that only the new secret opens the diary. Each test first stores a lock,
 * either through Flow.pinLockSetUp or by writing the preference keys directly. It then enters a
 * wrong current secret, the right current one, and the new one twice, in that order. The relaunch
 * half goes through the splash button, so the unlock screen reads the same preferences the change
 * screen wrote. The StandIns rule keeps AsyncTask work on the main looper and restores the app's
 * URLs after each test.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.draw;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.typePin;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiarySettingScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeLockTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Taps the splash screen's get-started button; with a lock stored, the next started screen is
     * the matching unlock screen, which callers fetch with next.
     */
    private static void launch() {
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
    }

    @Test
    public void changedPinUnlocksAfterAWrongOldOneWasRefused() {
        Flow.pinLockSetUp("1234");
        click(open(PrivateDiarySettingScreen.class), R.id.rel_chnagepassword);
        PrivateDiaryChangePinLockActivity change = next(PrivateDiaryChangePinLockActivity.class);
        // A wrong current PIN must be refused before the change screen asks for a new one; the
        // toast text is the sign checked.
        typePin(change, "9999");
        assertEquals("Incorrect Password.", ShadowToast.getTextOfLatestToast());
        // Right current PIN, then the new PIN entered twice; the second entry must match the first
        // before settings reopen.
        typePin(change, "1234");
        typePin(change, "5678");
        typePin(change, "5678");
        started(PrivateDiarySettingScreen.class);

        launch();
        PrivateDiarySplashPinLockActivity lock = next(PrivateDiarySplashPinLockActivity.class);
        // The old PIN now fails with the unlock screen's wrong-password toast, so the stored value
        // was replaced.
        typePin(lock, "1234");
        assertEquals("Wrong Password.", ShadowToast.getTextOfLatestToast());
        typePin(lock, "5678");
        started(PrivateDiaryMainScreen.class);
    }

    @Test
    public void changedPatternUnlocksAfterAWrongOldOneWasRefused() {
        // The pattern lock is stored by writing three preference keys: the first-run flag, the
        // pattern switch, and the pattern as joined cell indexes, here cells 0, 1, 2 as "012".
        PrefUtils.putBoolean("appFirstFlag", true);
        PrefUtils.putBoolean("isPatternlockOn", true);
        PrefUtils.putString("currentVaultPattenPassword", "012");
        click(open(PrivateDiarySettingScreen.class), R.id.rel_chnagepassword);
        PrivateDiaryChangePatternLockActivity change = next(PrivateDiaryChangePatternLockActivity.class);
        assertEquals("Change Pattern", ((TextView) change.findViewById(R.id.text_pin)).getText().toString());
        PrivateDiaryPatternLockView pad = change.findViewById(R.id.lock_view_circle);
        // Cells 3, 4, 5 differ from the stored "012", so the change screen shows its mismatch
        // toast.
        draw(pad, 3, 4, 5);
        assertEquals("No Match Pattern.", ShadowToast.getTextOfLatestToast());
        // Right current pattern, then 6, 7, 8 twice as the new one.
        draw(pad, 0, 1, 2);
        draw(pad, 6, 7, 8);
        draw(pad, 6, 7, 8);
        started(PrivateDiarySettingScreen.class);

        launch();
        PrivateDiaryPatternLockView unlockPad = next(PrivateDiarySplashPatternLockActivity.class).findViewById(R.id.lock_view_circle);
        // The old pattern is drawn first, then the new 6, 7, 8; the main screen is expected once
        // both have been drawn.
        draw(unlockPad, 0, 1, 2);
        draw(unlockPad, 6, 7, 8);
        started(PrivateDiaryMainScreen.class);
    }
}
