/*
 * Checks two reminder paths. The first sets up a PIN lock and runs the reminder service once. It
 * then reads the notification the service posted and its self-stop, sends the notification's tap
 * intent, and follows it through the splash's Get Started button to the PIN lock screen. The
 * second hands a boot-completed broadcast to BootUpReceiver directly and expects the custom
 * reminder screen to be started.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryCustomTempReminderActivity;
import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.util.BootUpReceiver;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void theCustomReminderServicePostsTheNotificationWhoseTapOpensTheLockedDiaryAndStops() throws Exception {
        // The PIN lock state is stored before the tap is followed, and the last step expects the
        // splash to lead to the PIN lock screen.
        Flow.pinLockSetUp("1234");
        // create followed by startCommand(flags 0, startId 1) runs onStartCommand once; get
        // returns the service so its stop can be checked.
        PrivateDiaryReminderServiece service = Robolectric.buildService(PrivateDiaryReminderServiece.class).create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs at least one posted notification; with none it throws
        // IndexOutOfBoundsException.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("It is time to write some awesome memories in diary !", shadowOf(notification).getContentTitle().toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Sending the PendingIntent starts the splash screen; next finds that started intent and
        // opens the splash with it.
        notification.contentIntent.send();
        click(next(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
        // started only checks that the PIN lock screen was requested and throws AssertionError if
        // no such intent was queued.
        started(PrivateDiarySplashPinLockActivity.class);
    }

    @Test
    public void afterABootTheCustomReminderScreenOpens() {
        // onReceive is called directly, so the receiver's manifest registration plays no part in
        // this test.
        new BootUpReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        started(PrivateDiaryCustomTempReminderActivity.class);
    }
}
