/*
 * Exercises the settings screen and what it changes elsewhere: the daily reminder and its
 * notification, custom dated reminders, font size and lined paper in the editor and updater, and
 * the main-screen background. The reminder tests read alarms from Robolectric's shadow
 * AlarmManager and fire their PendingIntents directly, so the assertions follow what each alarm
 * triggers without waiting for real time. pickTime answers the time picker shown last. dailyAlarm
 * checks that the next scheduled alarm repeats daily at the given local hour and minute.
 */
package com.solvevia.app.privatediary.secretdiarylock.Activity;

import static com.solvevia.app.privatediary.secretdiarylock.Flow.click;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.next;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.open;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.started;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapDialog;
import static com.solvevia.app.privatediary.secretdiarylock.Flow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvevia.app.privatediary.secretdiarylock.Flow;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryReminderServiece;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiarySplashPinLockActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.solvevia.app.privatediary.secretdiarylock.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public StandIns standIns = new StandIns();

    private static void pickTime(int hour, int minute) {
        // pickTime must be called right after a click that shows a TimePickerDialog; the cast
        // fails if the latest alert dialog is of another kind.
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(hour, minute);
        // The positive button runs the app's time-set handling, and idling lets the work it posts
        // finish before any check.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
    }

    private static ShadowAlarmManager.ScheduledAlarm dailyAlarm(int hour, int minute) {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // INTERVAL_DAY is 86,400,000 ms, so the alarm must repeat every day and not fire just
        // once.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        // The trigger time is read in the default time zone, the same one the picker's hour uses,
        // so 21:30 set above is checked as hour 21, minute 30.
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        return alarm;
    }

    @Test
    public void theDailyReminderFiresEveryDayAndItsNotificationOpensTheLockedDiary() throws Exception {
        // A PIN lock is set up first, so opening the app from the notification must lead to the
        // PIN screen.
        Flow.pinLockSetUp("1234");
        PrivateDiarySettingScreen settings = open(PrivateDiarySettingScreen.class);
        click(settings, R.id.reldailyreminder);
        pickTime(21, 30);
        // The daily reminder shows 24-hour 21:30 as "9:30 PM", in 12-hour form with no leading
        // zero on the hour.
        assertEquals("9:30 PM", ((TextView) settings.findViewById(R.id.tv_reminder_time_desc)).getText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = dailyAlarm(21, 30);

        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // The alarm is fired twice to show that the one repeating alarm works on a later day as
        // well. cancelAll runs first, so get(0) is the notification posted by this firing.
        for (int day = 0; day < 2; day++) {
            notifications.cancelAll();
            alarm.operation.send();
            Flow.idle();
            Notification notification = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("It is time to write some awesome memories in diary !", shadowOf(notification).getContentTitle().toString());
            notification.contentIntent.send();
            // The notification's intent opens the splash screen. Its Get started button must lead
            // to the PIN lock screen because a PIN is set.
            click(next(PrivateDiarySplashActivity.class), R.id.btnGetStarted);
            started(PrivateDiarySplashPinLockActivity.class);
        }
        // A freshly opened settings screen still shows the chosen time, so the reminder time is
        // stored.
        assertEquals("9:30 PM", ((TextView) open(PrivateDiarySettingScreen.class).findViewById(R.id.tv_reminder_time_desc)).getText().toString());
    }

    private static void addCustomReminder(PrivateDiaryCustomTempReminderActivity custom, String day, int hour, int minute) {
        // The add button opens a date dialog that holds the same calendar view as the main screen,
        // which is why dayCell can find the day in it.
        click(custom, R.id.addremind);
        Dialog dateDialog = ShadowDialog.getLatestDialog();
        MainScreenTest.dayCell(dateDialog.findViewById(R.id.activity_main_view_custom_calendar), day).performClick();
        tapDialog(R.id.rel_done);
        // Done must close the date dialog before the time picker is answered.
        assertFalse(dateDialog.isShowing());
        pickTime(hour, minute);
    }

    @Test
    public void customRemindersAreListedAlarmedFromTheirDateAndDeleted() throws Exception {
        click(open(PrivateDiarySettingScreen.class), R.id.rel_customreminder);
        PrivateDiaryCustomTempReminderActivity custom = next(PrivateDiaryCustomTempReminderActivity.class);
        // The reminders are added out of date order, day 15 first, and the list below keeps that
        // insertion order.
        addCustomReminder(custom, "15", 19, 45);
        addCustomReminder(custom, "1", 7, 15);
        // Unlike the daily reminder, the hour here is zero-padded, and the description shows the
        // reminder added last.
        assertEquals("07:15 AM", ((TextView) custom.findViewById(R.id.tv_reminder_time_desc)).getText().toString());
        Calendar today = Calendar.getInstance();
        // The month and year suffix is unpadded, for example "-3-" and then the year for the third
        // month.
        String monthYear = "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.YEAR);
        View list = custom.findViewById(R.id.recycler_reminders);
        assertEquals(Arrays.asList("Date :-  15" + monthYear, "Date :-  1" + monthYear), Flow.texts(list, R.id.datecustom));
        // 19:45 is listed as "07:45 PM" and 7:15 as "07:15 AM".
        assertEquals(Arrays.asList("Time :-  07:45 PM", "Time :-  07:15 AM"), Flow.texts(list, R.id.timecustom));
        assertEquals("Name :-  It is time to write some awesome memories in diary !", Flow.texts(list, R.id.event).get(0));

        // The alarm checked is the one for day 1 at 7:15. It also repeats daily, and its first
        // trigger must fall on the 1st of the current month.
        ShadowAlarmManager.ScheduledAlarm alarm = dailyAlarm(7, 15);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals("1" + monthYear, at.get(Calendar.DAY_OF_MONTH) + "-" + (at.get(Calendar.MONTH) + 1) + "-" + at.get(Calendar.YEAR));
        // Firing this alarm must start the reminder service.
        alarm.operation.send();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PrivateDiaryReminderServiece.class.getName(), service.getComponent().getClassName());

        // Row 0 is the day-15 reminder. After deleting it, a freshly opened screen lists only day
        // 1, so the deletion is stored.
        tapRow(list, 0, R.id.right_delete);
        assertEquals(Arrays.asList("Date :-  1" + monthYear),
                Flow.texts(open(PrivateDiaryCustomTempReminderActivity.class).findViewById(R.id.recycler_reminders), R.id.datecustom));
    }

    @Test
    public void fontSizeAndLinedPaperAreUsedByTheEditorAndTheUpdater() {
        PrivateDiarySettingScreen settings = open(PrivateDiarySettingScreen.class);
        click(settings, R.id.rel_fontsize);
        tapDialog(R.id.rel_large);
        assertEquals("Large", ((TextView) settings.findViewById(R.id.fontsizetext)).getText().toString());
        // Tapping the off control switches lined paper on, which makes the on control visible.
        click(settings, R.id.lineselection_off);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lineselection_on).getVisibility());

        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        click(main, R.id.addnotes);
        PrivateDiaryDiaryEditorScreen editor = next(PrivateDiaryDiaryEditorScreen.class);
        EditText lined = editor.findViewById(R.id.editnotestorylined);
        assertEquals(View.VISIBLE, lined.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.editnotestory).getVisibility());
        // Large is 20 sp, and getTextSize returns pixels, so the expected size is 20 ×
        // scaledDensity; at a scaledDensity of 1 that is 20.0.
        assertEquals(20 * editor.getResources().getDisplayMetrics().scaledDensity, lined.getTextSize(), 0.01);
        Flow.type(editor, R.id.editnotetitle, "Lined");
        // The story is written into the lined field, the one now shown, so the updater must read
        // it back from its own lined field.
        lined.setText("On paper");
        click(editor, R.id.savenote);
        main = next(PrivateDiaryMainScreen.class);
        tapRow(main.findViewById(R.id.recycler_diarylist), 0, R.id.rel_notemain);
        PrivateDiaryDiaryUpdatorScreen updator = next(PrivateDiaryDiaryUpdatorScreen.class);
        EditText updatorLined = updator.findViewById(R.id.editnotestorylined);
        assertEquals(View.VISIBLE, updatorLined.getVisibility());
        assertEquals("On paper", updatorLined.getText().toString());
        assertEquals(20 * editor.getResources().getDisplayMetrics().scaledDensity, updatorLined.getTextSize(), 0.01);

        settings = open(PrivateDiarySettingScreen.class);
        // Switching lines off and adding again from the earlier main screen must give an editor
        // that shows the plain story field.
        click(settings, R.id.lineselection_on);
        click(main, R.id.addnotes);
        assertEquals(View.VISIBLE, next(PrivateDiaryDiaryEditorScreen.class).findViewById(R.id.editnotestory).getVisibility());
    }

    @Test
    public void theChosenBackgroundIsMarkedAndShownBehindTheMainScreen() {
        click(open(PrivateDiarySettingScreen.class), R.id.rel_changebackgroud);
        PrivateDiaryBackgroundScreen backgrounds = next(PrivateDiaryBackgroundScreen.class);
        View grid = backgrounds.findViewById(R.id.recycle_backgroundss);
        // Exactly 13 backgrounds are offered.
        assertEquals(13, Flow.rows(grid).size());
        tapRow(grid, 4, View.NO_ID);
        // Only the tapped tile, index 4, shows its done mark; its neighbour at index 3 stays
        // hidden.
        assertEquals(View.VISIBLE, Flow.rows(grid).get(4).findViewById(R.id.done).getVisibility());
        assertEquals(View.GONE, Flow.rows(grid).get(3).findViewById(R.id.done).getVisibility());

        PrivateDiaryMainScreen main = open(PrivateDiaryMainScreen.class);
        // The fifth tile, index 4, maps to bg5, and the main screen's background must be built
        // from that drawable.
        assertEquals(R.drawable.bg5, shadowOf(main.findViewById(R.id.rel_mainback).getBackground()).getCreatedFromResId());
    }
}
