/*
 * Turns an alarm broadcast into a notification. The broadcast's "event" text becomes the
 * notification title, and tapping the notification opens the splash activity. On Android O and
 * later a high-importance channel is created once and the notification is posted to it. Older
 * versions have no channels, so the builder's priority is set instead. Every reminder is posted
 * under the same ID, so a new one replaces any reminder still shown.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiarySplashActivity;
import com.solvevia.app.privatediary.secretdiarylock.R;

public class TimeAlarm extends BroadcastReceiver {

    /**
     * Fetched lazily on the first notification and reused after that.
     */
    private NotificationManager notifManager;
    private String event;
    NotificationManager nm;

    Notification noti;

    public TimeAlarm() { }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast must carry extras; the reminder text is read from the "event" key, and a
        // missing key gives a null title.
        event = intent.getExtras().getString("event");
        createNotification(event,context);

    }
    public void createNotification(String aMessage, Context context) {
        // A fixed ID of 0 means posting a second reminder updates the first notification instead
        // of adding another.
        final int NOTIFY_ID = 0; // ID of notification

        // The id links builder and channel; the title is the channel name users see in system
        // settings on O and later.
        String id = "notifiaction id";
        String title = "welcome to diary lock";
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Returns null until the channel exists, so the settings below apply only on first
            // creation. Android keeps a channel's importance and vibration once it is created.
            NotificationChannel mChannel = notifManager.getNotificationChannel(id);
            if (mChannel == null) {
                mChannel = new NotificationChannel(id, title, importance);
                mChannel.enableVibration(true);
                // Alternating durations in milliseconds, starting with a 100 ms wait before the
                // first 200 ms buzz.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(context, id);
            Intent resultIntent = new Intent(context, PrivateDiarySplashActivity.class);
            // The tap opens the launcher, which routes through the unlock screen of the lock that
            // is on. CLEAR_TOP together with SINGLE_TOP reuses an existing launcher screen instead
            // of stacking a new copy on top.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 and the identical intent mean every reminder shares one PendingIntent
            // for the splash screen.
            PendingIntent pending = PendingIntent.getActivity(context, 0, resultIntent, 0);
            builder.setContentTitle(aMessage)
                    .setSmallIcon(R.drawable.appicon)
                    .setContentText(context.getString(R.string.app_name)).setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pending).setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        }else{
            // Before O the channel id is ignored, and the PRIORITY_HIGH set below plays the role
            // of channel importance.
            builder = new NotificationCompat.Builder(context, id);
            Intent resultIntent = new Intent(context, PrivateDiarySplashActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pending = PendingIntent.getActivity(context, 0, resultIntent, 0);
            builder.setContentTitle(aMessage)
                    .setSmallIcon(R.drawable.appicon)
                    .setContentText(context.getString(R.string.app_name)).setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pending).setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}).setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = builder.build();
        // Posted under ID 0, replacing any earlier reminder notification.
        notifManager.notify(NOTIFY_ID, notification);
    }
}
