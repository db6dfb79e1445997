/* Stand-in for Unity Ads' implementation class (see com.unity3d.ads.UnityAds): shows nothing. */
package com.unity3d.services.ads;

import android.app.Activity;

public class UnityAdsImplementation {
    public static void show(Activity activity, String placementId) {
    }
}
