/*
 * Checks the lock-type screen's toggles: turning the PIN lock off and back on, picking a pattern,
 * enabling fingerprint, and opening the privacy page. Before each test a PIN lock of 1234 is
 * stored and the fingerprint permission is granted. The fingerprint manager's shadow is also set
 * to report hardware, and in that state the first test expects the fingerprint row to be visible.
 * The fingerprints field keeps that shadow so tests can enroll fingers or fire a successful
 * authentication.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryPrivacyPolicy;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class LockTypeTest {
    @Rule
    public StandIns standIns = new StandIns();
    /**
     * Shadow of the system fingerprint service; pinLockOn fills it and the tests share it for
     * enrolment and authentication.
     */
    private ShadowFingerprintManager fingerprints;

    @Before
    public void pinLockOn() {
        Flow.pinLockSetUp("1234");
        // Granted before any screen opens, so the screens see the permission from their first
        // creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
    }

    @Test
    public void pinAndPatternLocksSwitchOffAndOnThroughTheirSetUp() {
        PrivateDiaryLockTypeActivity lockType = open(PrivateDiaryLockTypeActivity.class);
        assertEquals(View.VISIBLE, lockType.findViewById(R.id.layoutFingerprint).getVisibility());
        // Tapping the PIN row while the PIN lock is on turns it off and hides the fingerprint row;
        // the read default of true makes a missing key fail.
        click(lockType, R.id.layoutPinLock);
        assertFalse(PrefUtils.getBoolean("isPinlockOn", true));
        assertEquals(View.GONE, lockType.findViewById(R.id.layoutFingerprint).getVisibility());

        // With the lock now off, a second tap starts PIN setup instead of toggling; the pattern
        // row likewise starts pattern setup.
        click(lockType, R.id.layoutPinLock);
        started(PrivateDiaryPinLockActivity.class);
        click(open(PrivateDiaryLockTypeActivity.class), R.id.layoutPattenLock);
        started(PrivateDiaryPatternLockActivity.class);
    }

    @Test
    public void fingerprintLockWithAnEnrolledFingerUnlocksTheUnlockScreen() {
        // With one enrolled finger the fingerprint row switches on directly; without it, the later
        // test shows a setup screen opening instead.
        fingerprints.setDefaultFingerprints(1);
        PrivateDiaryLockTypeActivity lockType = open(PrivateDiaryLockTypeActivity.class);
        click(lockType, R.id.layoutFingerprint);
        assertTrue(PrefUtils.getBoolean("isFingurelockOn", false));
        // The toggle's image must be the "on" drawable, compared by the resource id it was created
        // from.
        assertEquals(R.drawable.ic_selection_on,
                shadowOf(((ImageView) lockType.findViewById(R.id.btnFingerprint)).getDrawable()).getCreatedFromResId());

        click(open(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        PrivateDiarySplashPinLockActivity lock = next(PrivateDiarySplashPinLockActivity.class);
        // A successful authentication on the PIN unlock screen must open the main screen and
        // finish the unlock screen with no PIN typed.
        fingerprints.authenticationSucceeds();
        started(PrivateDiaryMainScreen.class);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void withoutAnEnrolledFingerTheFingerprintScreenSendsToTheSecuritySettings() {
        // No fingers are enrolled here, so the flag stays false and the fingerprint explanation
        // screen opens.
        click(open(PrivateDiaryLockTypeActivity.class), R.id.layoutFingerprint);
        assertFalse(PrefUtils.getBoolean("isFingurelockOn", false));
        PrivateDiaryFingurePrintActivity fingerprint = next(PrivateDiaryFingurePrintActivity.class);
        click(fingerprint, R.id.btnSetUpFingerPrint);
        // The set-up button must ask for the system security settings with a result request,
        // checked by the intent's action.
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(fingerprint).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void privacyPolicyIconOpensThePolicyPage() {
        click(open(PrivateDiaryLockTypeActivity.class), R.id.privacypolicy);
        PrivateDiaryPrivacyPolicy policy = next(PrivateDiaryPrivacyPolicy.class);
        // The policy page must load the bundled HTML asset into its WebView.
        assertEquals("file:///android_asset/privacyPolicy.html", shadowOf((android.webkit.WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
