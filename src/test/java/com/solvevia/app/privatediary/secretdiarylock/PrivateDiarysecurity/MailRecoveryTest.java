/*
 * Follows PIN recovery through email. The path runs from the unlock screen's forgot link to an
 * address form, then a code checked by the recovery server the StandIns rule runs, then a new PIN
 * that unlocks at the next launch. Server replies arrive asynchronously, so the test waits with
 * waitFor and the answered helper instead of reading the next started screen at once. The code the
 * server issued is read from standIns.recovery, and the wrong code entered is built so it always
 * differs from it.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.type;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.typePin;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MailRecoveryTest {
    @Rule
    public StandIns standIns = new StandIns();

    /** The screen of that class started next, once the stand-in has answered. */
    private static Intent answered(Class<? extends android.app.Activity> screen) {
        // A one-element array lets the lambda store the found intent, since a lambda can only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Drains every started intent on each poll and keeps the latest match for the wanted
            // class, so unrelated screens started in between do not stop the wait.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Intents with no component are skipped before the class names are compared.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aCodeSentToTheEmailLetsANewPinBeSet() {
        Flow.pinLockSetUp("1234");
        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        click(next(PrivateDiarySplashPinLockActivity.class), R.id.txtForgotPassword);
        PrivateDiarySecurityQuestionActivity address = next(PrivateDiarySecurityQuestionActivity.class);
        // A malformed address must be refused with a toast; the valid address is then typed into
        // the same field.
        type(address, R.id.etInputEmail, "not an address");
        click(address, R.id.btnSave);
        assertEquals("Invalid Email Address", ShadowToast.getTextOfLatestToast());
        type(address, R.id.etInputEmail, "me@example.com");
        click(address, R.id.btnSave);

        // The verification screen is started only after the server answers, and it must carry the
        // address that was typed.
        Intent verification = answered(PrivateDiaryEmailVerificationActivity.class);
        assertEquals("me@example.com", verification.getStringExtra(PrivateDiaryConstant.USER_EMAIL));
        // The captured intent is opened directly, so the screen gets the same extras the app sent.
        PrivateDiaryEmailVerificationActivity verify = open(PrivateDiaryEmailVerificationActivity.class, verification);
        String firstCode = standIns.recovery.codeFor("me@example.com");
        // Picks a code that always differs from the issued one: 999999, unless the issued code is
        // exactly that, in which case 999998.
        type(verify, R.id.etVerificationCode, firstCode.equals("999999") ? "999998" : "999999");
        click(verify, R.id.btnVerufyEmail);
        waitFor(() -> "Invalid Verification Code.".equals(ShadowToast.getTextOfLatestToast()));

        // Resend must make the server issue a new code; the wait ends once the stored code for the
        // address changes, and that new code is the one entered.
        click(verify, R.id.btnResend);
        waitFor(() -> !firstCode.equals(standIns.recovery.codeFor("me@example.com")));
        type(verify, R.id.etVerificationCode, standIns.recovery.codeFor("me@example.com"));
        click(verify, R.id.btnVerufyEmail);
        PrivateDiaryPinLockActivity newPin = open(PrivateDiaryPinLockActivity.class, answered(PrivateDiaryPinLockActivity.class));
        // After a correct code, the confirmation flag must already be true before the new PIN is
        // entered.
        assertTrue(PrefUtils.getBoolean(PrivateDiaryConstant.OTP_CONFIRMATION_COMPLATE, false));
        // The new PIN 4321 is entered twice, then checked at the next launch.
        typePin(newPin, "4321");
        typePin(newPin, "4321");

        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        PrivateDiarySplashPinLockActivity lock = next(PrivateDiarySplashPinLockActivity.class);
        typePin(lock, "4321");
        started(PrivateDiaryMainScreen.class);
    }
}
