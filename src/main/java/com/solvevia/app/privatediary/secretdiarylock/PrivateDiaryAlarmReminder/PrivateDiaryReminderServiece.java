package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.util.TimeAlarm;

/**
 * Started by the custom reminder's daily alarm: posts the same reminder notification as the
 * daily reminder's TimeAlarm, then stops.
 */
public class PrivateDiaryReminderServiece extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new TimeAlarm().createNotification("It is time to write some awesome memories in diary !", this);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
