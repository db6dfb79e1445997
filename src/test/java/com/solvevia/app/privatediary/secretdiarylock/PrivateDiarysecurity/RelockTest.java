/*
 * Checks what happens when the main screen is stopped and restarted, with its lifecycle driven by
 * hand through an ActivityController. With a PIN lock on, coming back must finish the main screen
 * and start the PIN unlock screen, and the right PIN reopens the diary. With the PIN lock switched
 * off through the lock-type screen, the same restart leaves the main screen running. No StandIns
 * rule is used here.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.typePin;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryMainScreen;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RelockTest {

    @Test
    public void comingBackToTheAppAsksForTheLockAgain() {
        Flow.pinLockSetUp("1234");
        ActivityController<PrivateDiaryMainScreen> main = Robolectric.buildActivity(PrivateDiaryMainScreen.class).setup();
        // Pausing and stopping, then restarting, starting and resuming, acts out leaving the app
        // and returning to it.
        main.pause().stop();
        main.restart().start().resume();

        PrivateDiarySplashPinLockActivity lock = next(PrivateDiarySplashPinLockActivity.class);
        assertTrue(main.get().isFinishing());
        typePin(lock, "1234");
        started(PrivateDiaryMainScreen.class);
    }

    @Test
    public void withTheLockTurnedOffComingBackKeepsTheScreenOpen() {
        Flow.pinLockSetUp("1234");
        // One tap on the PIN row while the lock is on switches the lock off, as the lock-type
        // tests show.
        Flow.click(Flow.open(PrivateDiaryLockTypeActivity.class), R.id.layoutPinLock);
        ActivityController<PrivateDiaryMainScreen> main = Robolectric.buildActivity(PrivateDiaryMainScreen.class).setup();
        main.pause().stop();
        main.restart().start().resume();

        assertFalse(main.get().isFinishing());
    }
}
