package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's display settings and screen flags, kept in one SharedPreferences file, so every
 * instance sees what another saved.
 */
public class PrivateDiarycolorcallprefrence {
    private final SharedPreferences preferences;

    public PrivateDiarycolorcallprefrence(Context context) {
        preferences = context.getSharedPreferences("diary_settings", Context.MODE_PRIVATE);
    }

    public void save_BOOLEAN(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean get_BOOLEAN(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void save_INT(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int get_INT(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /** Saving null removes the key, so get_STRING then returns its default. */
    public void save_STRING(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String get_STRING(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
