/* Stand-in for Audience Network (com.facebook.ads), an ad service that cannot be reached here: no ad ever fills. */
package com.facebook.ads;

import android.content.Context;

/** Never loads: isAdLoaded() stays false and show() does nothing. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
