/*
 * Keys for ad settings, two integer flags and a connectivity check. The fields are static and not
 * final, so they act as shared mutable state.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConstantVar {
    public static String type_ads = "type_ads";
    public static String ADS_FB = "facebook";

    public static String ADS_TYPE_LOAD = "newload";

    public static String ADS_GOOGLE = "google";
    public static String ADS_GOOGLE_LOAD = "googleload";

    public static String ADS_UNITY_LOAD = "unityload";

    /**
     * Both start at 2 and can be changed by any code at runtime.
     */
    public static int Priority = 2;
    public static int Rateflag = 2;
    public static boolean Unity_TestMode = false;

    /**
     * Returns true only if an active network exists and reports connected; with no active network
     * it returns false.
     */
    public static boolean isNetworkAvailable(Context applicationContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
