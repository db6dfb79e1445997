/*
 * Starts the custom reminder activity whenever any broadcast reaches this receiver; the intent's
 * action is not checked.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder.PrivateDiaryCustomremind.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvevia.app.privatediary.secretdiarylock.Activity.PrivateDiaryCustomTempReminderActivity;

public class BootUpReceiver extends BroadcastReceiver {
    public BootUpReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent autoStart = new Intent(context, PrivateDiaryCustomTempReminderActivity.class);
        // Required because a receiver's context is not an activity, and starting an activity from
        // one without a new task is rejected.
        autoStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(autoStart);

    }
}
