/*
 * Walks the whole first-run path, for a PIN and for a pattern: splash, lock-type choice, the
 * secret entered twice, recovery setup, then the main screen. Each step fetches the screen the
 * previous click started with next, so the order of clicks is the order of screens the app must
 * open. Once the main screen appears, reopening the splash and tapping get-started must lead to
 * the unlock screen of the chosen kind. That shows the choice was kept in preferences.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetQuetionActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void pinChosenAtFirstRunIsAskedAtTheNextLaunch() {
        PrivateDiarySplashActivity splash = open(PrivateDiarySplashActivity.class);
        click(splash, R.id.btnGetStarted);
        PrivateDiarySetPasswordActivity setPassword = next(PrivateDiarySetPasswordActivity.class);
        // laySelectLock leads to the lock-type list, where layoutPinLock picks the PIN kind.
        click(setPassword, R.id.laySelectLock);
        PrivateDiaryLockTypeActivity lockType = next(PrivateDiaryLockTypeActivity.class);
        click(lockType, R.id.layoutPinLock);
        PrivateDiaryPinLockActivity pinLock = next(PrivateDiaryPinLockActivity.class);
        // The same PIN twice confirms it, and the app then moves straight to recovery setup.
        typePin(pinLock, "1234");
        typePin(pinLock, "1234");
        PrivateDiaryForgetQuetionActivity recovery = next(PrivateDiaryForgetQuetionActivity.class);
        click(recovery, R.id.rel_selectquetion);
        // Opens the question list and taps its first row (position 0) with no child view id, so
        // the row itself takes the tap; an answer is then typed so that saving is accepted.
        Flow.tapRow(recovery.findViewById(R.id.recycle_question), 0, View.NO_ID);
        ((EditText) recovery.findViewById(R.id.editanswer)).setText("Rex");
        click(recovery, R.id.rel_save);
        next(PrivateDiaryMainScreen.class);
        // appFirstFlag set to true marks setup as done; the default false makes a missing key fail
        // the check.
        assertTrue(PrefUtils.getBoolean("appFirstFlag", false));

        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        Flow.started(PrivateDiarySplashPinLockActivity.class);
    }

    @Test
    public void patternDrawnTwiceAtFirstRunIsAskedAtTheNextLaunch() {
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        click(next(PrivateDiarySetPasswordActivity.class), R.id.laySelectLock);
        click(next(PrivateDiaryLockTypeActivity.class), R.id.layoutPattenLock);
        PrivateDiaryPatternLockActivity patternLock = next(PrivateDiaryPatternLockActivity.class);
        PrivateDiaryPatternLockView pad = patternLock.findViewById(R.id.lock_view_circle);
        // The drawings are 0, 4, 8 and then 0, 4, 8, 7; the second differs, so the mismatch toast
        // shows, and drawing 0, 4, 8 again confirms the first.
        Flow.draw(pad, 0, 4, 8);
        Flow.draw(pad, 0, 4, 8, 7);
        assertEquals("No Match Pattern.", ShadowToast.getTextOfLatestToast());
        Flow.draw(pad, 0, 4, 8);
        PrivateDiaryForgetQuetionActivity recovery = next(PrivateDiaryForgetQuetionActivity.class);
        ((EditText) recovery.findViewById(R.id.editemailid)).setText("me@example.com");
        // Only an email is given here, with no question, and saving still reaches the main screen.
        click(recovery, R.id.rel_save);
        next(PrivateDiaryMainScreen.class);
        // The pattern is read back as a list of strings whose first entry is the cell indexes
        // joined, so 0, 4, 8 gives "048".
        assertEquals("048", PrefUtils.getListString("currentVaultPattenPassword").get(0));

        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        Flow.started(PrivateDiarySplashPatternLockActivity.class);
    }
}
