/* Stand-in for Audience Network (com.facebook.ads), an ad service that cannot be reached here: no ad ever fills. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
