package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The lock settings, in one SharedPreferences file shared by every caller. The constructor only
 * opens the file; App opens it at start, so the static methods work before any screen makes one.
 */
public class PrefUtils {
    private static final String LIST_SEPARATOR = ",";
    private static SharedPreferences preferences;

    public PrefUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("lock_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The list stored under key, empty when none; a value saved with putString reads as one item. */
    public static ArrayList<String> getListString(String key) {
        String value = preferences.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(TextUtils.split(value, LIST_SEPARATOR)));
    }

    public static void putListString(String key, ArrayList<String> list) {
        preferences.edit().putString(key, TextUtils.join(LIST_SEPARATOR, list)).apply();
    }
}
