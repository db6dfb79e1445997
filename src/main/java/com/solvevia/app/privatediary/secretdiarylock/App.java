package com.solvevia.app.privatediary.secretdiarylock;

import android.app.Application;
import android.content.Context;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrefUtils;

import io.realm.Realm;

/**
 * Keeps the application context for code that has no Context of its own (DateUtils), opens the
 * Realm store and makes the static PrefUtils store ready before any screen runs.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
        new PrefUtils(this);
    }

    public static Context getAppContext() {
        return context;
    }
}
