/* Stand-in for the com.virani.socialshare helper library, which no registry serves. */
package com.virani.socialshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Random;

public class ViraniConstant {
    private static final Random RANDOM = new Random();

    /** Opens the store page of packageId. */
    public static void rateApp(Activity activity, String packageId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException ignored) {
            // no store app on this device
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A number in [0, bound). */
    public static int getRandomNumber(int bound) {
        return RANDOM.nextInt(bound);
    }
}
