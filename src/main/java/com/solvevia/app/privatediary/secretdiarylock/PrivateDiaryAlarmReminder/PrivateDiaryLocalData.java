package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryAlarmReminder;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The custom reminder's hour and minute, kept in the "mypref" file beside the other reminder
 * settings. Until one is saved, the reminder time is 20:00.
 */
public class PrivateDiaryLocalData {
    private final SharedPreferences preferences;

    public PrivateDiaryLocalData(Context context) {
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    public int get_hour() {
        return preferences.getInt("hours", 20);
    }

    public void set_hour(int hour) {
        preferences.edit().putInt("hours", hour).apply();
    }

    public int get_min() {
        return preferences.getInt("min", 0);
    }

    public void set_min(int min) {
        preferences.edit().putInt("min", min).apply();
    }
}
