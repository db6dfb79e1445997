/*
 * Covers the recovery record saved by the question-or-email screen and how the forgot-password
 * screen checks it. recoveryScreen opens the setup screen directly with isfromhomeact set.
 * forgotFromTheUnlockScreen reaches the check screen through the splash, the PIN unlock screen and
 * the forgot link, which leads there once a recovery record is stored. verify fills one field and
 * taps verify, so each test can try an empty, a wrong and the stored value in turn. The record is
 * read back through PrivateDiarycolorcallprefrence under the keys securequetion and
 * securequetion_email.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetPassActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.ForgotSecure.PrivateDiaryForgetQuetionActivity;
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
public class RecoveryTest {
    @Rule
    public StandIns standIns = new StandIns();

    /**
     * Starts the recovery setup screen directly with the isfromhomeact extra set to true, instead
     * of reaching it through first-run.
     */
    private static PrivateDiaryForgetQuetionActivity recoveryScreen() {
        return open(PrivateDiaryForgetQuetionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivateDiaryForgetQuetionActivity.class).putExtra("isfromhomeact", true));
    }

    /**
     * Each call opens a new splash and a new unlock screen; the screen returned is the one the
     * forgot link started.
     */
    private static PrivateDiaryForgetPassActivity forgotFromTheUnlockScreen() {
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        click(next(PrivateDiarySplashPinLockActivity.class), R.id.txtForgotPassword);
        return next(PrivateDiaryForgetPassActivity.class);
    }

    /**
     * Sets the text of the given field and taps verify; the caller then reads the toast or the
     * started screen.
     */
    private static void verify(PrivateDiaryForgetPassActivity forgot, int field, String text) {
        ((EditText) forgot.findViewById(field)).setText(text);
        click(forgot, R.id.rel_verify);
    }

    @Test
    public void savingWithNeitherQuestionNorEmailIsRefusedAndStoresNothing() {
        Flow.pinLockSetUp("1234");
        PrivateDiaryForgetQuetionActivity recovery = recoveryScreen();
        // Saving with both fields empty must show the refusal toast, keep the screen open, and
        // leave securequetion_email unset, which the null default detects.
        click(recovery, R.id.rel_save);
        assertEquals("Please add security Question OR Email...", ShadowToast.getTextOfLatestToast());
        assertFalse(recovery.isFinishing());
        assertNull(new PrivateDiarycolorcallprefrence(recovery).get_STRING("securequetion_email", null));

        // With no record stored, the forgot link starts the email code flow instead of the check
        // screen.
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        click(next(PrivateDiarySplashPinLockActivity.class), R.id.txtForgotPassword);
        started(PrivateDiarySecurityQuestionActivity.class);
    }

    @Test
    public void storedEmailOpensTheLockTypeScreenAndOthersAreRefused() {
        Flow.pinLockSetUp("1234");
        PrivateDiaryForgetQuetionActivity recovery = recoveryScreen();
        ((EditText) recovery.findViewById(R.id.editemailid)).setText("me@example.com");
        // Saving an email alone is accepted and returns to the main screen.
        click(recovery, R.id.rel_save);
        started(PrivateDiaryMainScreen.class);

        PrivateDiaryForgetPassActivity forgot = forgotFromTheUnlockScreen();
        // The empty address, a different one, and then the stored one are tried in turn: the first
        // two each give their own toast, and only the match opens lock-type selection with
        // isfromhomeact true.
        verify(forgot, R.id.editemailid, "");
        assertEquals("Please add Email", ShadowToast.getTextOfLatestToast());
        verify(forgot, R.id.editemailid, "you@example.com");
        assertEquals("Verification Failed", ShadowToast.getTextOfLatestToast());
        verify(forgot, R.id.editemailid, "me@example.com");
        assertTrue(started(PrivateDiaryLockTypeActivity.class).getBooleanExtra("isfromhomeact", false));
    }

    @Test
    public void storedAnswerOpensTheLockTypeScreenAndOthersAreRefused() {
        Flow.pinLockSetUp("1234");
        PrivateDiaryForgetQuetionActivity recovery = recoveryScreen();
        click(recovery, R.id.rel_selectquetion);
        // Row 3 of the question list is the pet-name question, as the stored value checked after
        // saving confirms.
        Flow.tapRow(recovery.findViewById(R.id.recycle_question), 3, View.NO_ID);
        ((EditText) recovery.findViewById(R.id.editanswer)).setText("Rex");
        click(recovery, R.id.rel_save);
        assertEquals("What's your pet's name?", new PrivateDiarycolorcallprefrence(recovery).get_STRING("securequetion", null));

        PrivateDiaryForgetPassActivity forgot = forgotFromTheUnlockScreen();
        verify(forgot, R.id.editanswer, "");
        assertEquals("Please add Answer", ShadowToast.getTextOfLatestToast());
        // A different answer fails with the same toast as a wrong email.
        verify(forgot, R.id.editanswer, "Max");
        assertEquals("Verification Failed", ShadowToast.getTextOfLatestToast());
        verify(forgot, R.id.editanswer, "Rex");
        started(PrivateDiaryLockTypeActivity.class);
    }

    @Test
    public void aBlankAnswerIsNeverVerified() {
        Flow.pinLockSetUp("1234");
        PrivateDiaryForgetQuetionActivity recovery = recoveryScreen();
        click(recovery, R.id.rel_selectquetion);
        Flow.tapRow(recovery.findViewById(R.id.recycle_question), 3, View.NO_ID);
        // Saved with no answer typed; the forgot link still leads to the check screen afterwards,
        // so a question record was stored.
        click(recovery, R.id.rel_save);

        // An empty entry must be refused even though no answer was typed at setup either, so a
        // blank answer never passes.
        verify(forgotFromTheUnlockScreen(), R.id.editanswer, "");
        assertEquals("Please add Answer", ShadowToast.getTextOfLatestToast());
        // started throws an AssertionError when the lock-type screen was not started, so expecting
        // that error shows verification did not pass.
        assertThrows(AssertionError.class, () -> started(PrivateDiaryLockTypeActivity.class));
    }
}
