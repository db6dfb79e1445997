package com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.solvevia.app.privatediary.secretdiarylock.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.virani.socialshare.ViraniPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the interstitial slot, and the counter and selector values this class
 * reads from PrivateDiaryAppConstant, are shared by every screen that calls in. The view inflation
 * done here must run on the main thread, as Android requires for view work.
 */
public class PrivateDiaryAds_Class {
    public static final String TAG = "PrivateDiaryAds_Class";

    public static Dialog dialog;
    /**
     * The single Facebook interstitial slot. loadFacebookFullScreenAds replaces it with a new ad
     * on each online call, and showFullscreen shows it only when it is non-null and reports
     * isAdLoaded. A failed load leaves the object in place but unloaded, so the next ad turn falls
     * back to transActMethod.
     */
    public static InterstitialAd facebookFullscren;


    /**
     * True only when an active network exists and reports itself connected. With no active network
     * getActiveNetworkInfo returns null and the && stops before isConnected is called, giving
     * false. It says nothing about whether an ad server answers, so the SDK error callbacks still
     * matter.
     */
    public static boolean isConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Starts an asynchronous native-banner load for the activity's current layout; the banner is
     * drawn later from onAdLoaded, not by this call. Unlike loadFacebookNative there is no
     * isConnected check first, so offline the SDK's onError path runs and only a log line results.
     * The activity's content view must contain R.id.native_banner_ad_container, because the found
     * layout goes straight to showFacebookNativeBanner.
     */
    public static void loadFacebookNativeBanner(final Activity activity) {

        // Looked up once, before the load, and captured by the listener below; it is never
        // reassigned, which is what lets the anonymous class read it without a final keyword.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // The placement id is read from string resources, so switching placements changes a
        // resource, not this code.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.facebook_native_banner));
        // Registers the test device id from resources with AdSettings before loadAd, so requests
        // from that device are treated as test traffic by the SDK.
        AdSettings.addTestDevice(activity.getResources().getString(R.string.fb_test_id));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "onMediaDownloaded: ");

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed load only logs the SDK message; nothing is added to the container,
                // which keeps whatever the layout gave it.
                Log.e(TAG, "onError: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The listener belongs to this one banner object, and only a callback whose Ad is
                // that same reference, compared by identity, goes on to render.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Rendering happens only here, after load, because the view is filled from ad
                // metadata such as the advertiser name and call-to-action text that exist only
                // once the ad has loaded.
                showFacebookNativeBanner(nativeBannerAd, nativeAdLayout, activity);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Returns at once; the outcome arrives later through the listener above.
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view from a loaded ad's metadata and hands it to the SDK for click and
     * impression tracking. The ad must already be loaded, since the getters below read its
     * metadata, and nativeAdLayout must be non-null because views are added to it directly.
     */
    public static void showFacebookNativeBanner(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout, Activity activity) {

        // Drops any earlier view registration of this ad before the freshly inflated view is
        // registered at the end, so the SDK tracks only the new view.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so the container's layout params are applied while the
        // explicit addView attaches it; with true, inflate would return nativeAdLayout itself and
        // the cast to LinearLayout would fail. The container is not cleared, so every call appends
        // one more child.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdOptionsView is given both the ad and the outer NativeAdLayout, so the SDK can tie the
        // options icon to this ad's layout.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        // Clearing first leaves exactly one options view in the container even if it already held
        // children; index 0 puts it ahead of anything added later.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        // The icon view gets no setter call; registerViewForInteraction below receives it and the
        // SDK draws the ad icon into it.
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner row keeps the same
        // size when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The advertiser name fills the title slot; the title is also one of the two click targets
        // registered below.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // getSponsoredTranslation supplies the SDK's localized label text, so no string resource
        // is needed for it.
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the icon, social context and
        // sponsored label stay passive.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Must run after the view is added and filled. The SDK tracks impressions on adView and
        // clicks on the listed views, and the unregisterView at the top pairs with this call when
        // the same ad is shown again.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);


    }


    /**
     * Loads a full native ad into a container the caller supplies and controls its visibility:
     * hidden when offline or on load error, made visible only once the ad for this request
     * arrives. Unlike the banner path, the container is passed in rather than looked up.
     */
    public static void loadFacebookNative(final Activity activity, final LinearLayout nativeAdLayout) {
        // Offline no ad object is created at all; the else branch just collapses the container.
        if (isConnected(activity)) {

            // Declared final so the listener can compare the callback's ad against it by identity.
            final NativeAd nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.facebook_native_id));

            AdSettings.addTestDevice(activity.getResources().getString(R.string.fb_test_id));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "onMediaDownloaded: ");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "onError: " + adError.getErrorMessage());
                    // GONE collapses the container so a failed slot takes no space in the screen's
                    // layout.
                    nativeAdLayout.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "onAdLoaded: ");
                    // Only the ad created by this call is rendered; any other Ad reaching this
                    // listener is ignored.
                    if (nativeAd != null && nativeAd == ad) {

                        // Made visible before the content is added, so the slot appears as soon as
                        // inflateAdExitDialog fills it.
                        nativeAdLayout.setVisibility(View.VISIBLE);
                        // Hands the loaded ad and the same container on; the view is built and
                        // registered there.
                        inflateAdExitDialog(nativeAd, activity, nativeAdLayout);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "onAdClicked: ");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "onLoggingImpression: ");
                }
            });

            // Asynchronous; visibility changes happen only inside the callbacks above.
            nativeAd.loadAd();
        } else {
            // No request is made offline; the empty slot is collapsed straight away.
            nativeAdLayout.setVisibility(View.GONE);

        }
    }


    /**
     * Builds the full native ad view inside nativeAdLayout, with media, icon, title, body, social
     * context, sponsored label and call to action, then registers it with the SDK.
     */
    public static void inflateAdExitDialog(NativeAd nativeAd, Activity activity, LinearLayout nativeAdLayout) {
        // The link is checked again here, so if it dropped between load and render the container,
        // already made visible by the caller, is left without an ad view.
        if (isConnected(activity)) {
            // Unregisters any earlier view of this ad before the new registration at the end.
            nativeAd.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // attachToRoot false plus addView, for the same reason as the banner: with true, the
            // returned root would be nativeAdLayout and the LinearLayout cast would depend on the
            // container type. Each call appends one more child.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);

            // Index 0 places the AdChoices view ahead of any children the container already holds.
            adChoicesContainer.addView(adChoicesView, 0);

            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdtitle = adView.findViewById(R.id.native_ad_title);
            // The MediaView is passed to registerViewForInteraction below, where the SDK fills it
            // with the ad's image or video.
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdbody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text
            nativeAdtitle.setText(nativeAd.getAdvertiserName());
            // Body text is shown but is not in the clickable list, so taps on it do nothing.
            nativeAdbody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Title and call-to-action button are the only click targets passed to the SDK.
            clickableViews.add(nativeAdtitle);
            clickableViews.add(nativeAdCallToAction);

            // This overload names the media view and icon view explicitly besides the root view
            // and clickable list; it must run after all text is set so the SDK sees the filled
            // views.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);


        }
    }

    /**
     * Runs one fullscreen turn. It always ends in one of two ways: an ad is shown and
     * transActMethod waits for that ad's callback, or transActMethod runs during this call.
     * Offline, and on turns the counter skips, neither ad SDK is touched.
     */
    public static void showFullscreen(Activity activity) {
        // Built per call from the activity and used only to read the Priority value.
        ViraniPrefUtils prefUtils = new ViraniPrefUtils(activity);
        // Stored before any branch so showUnityFullscreenAds and UnityAdsListener, whose callbacks
        // get no activity argument, can later broadcast and preload through this screen. The
        // static keeps a reference to the activity after this call returns.
        PrivateDiaryAppConstant.adsCurrentAcitvity = activity;
        // Set true only when an ad path takes over the rest of the turn; while false, the turn
        // ended with transActMethod and the next ad is preloaded further down.
        boolean isClicked = false;
        if (isConnected(activity)) {
            // The stored Priority value, read with 3 as getInt's second argument, is the cycle
            // length given to getRandomNumber, and only a 0 result shows an ad. With a length of 3
            // and the counter at 0, successive online calls return 1, 2, 0, so every third turn is
            // an ad turn. The counter only advances on this online path.
            int random = getRandomNumber(prefUtils.getInt(PrivateDiaryAppConstant.Priority, 3));

            // Logs the counter result, not the stored cycle length.
            Log.e(TAG, "Priority : " + random);
            // Only the 0 step of the cycle is an ad turn; results 1 through length minus 1 go to
            // the else branch.
            if (random == 0) {

                // getNextAds supplies the network code for this ad turn; it must not return null,
                // since trim is called on the result directly.
                String tempbuffer = PrivateDiaryAppConstant.getNextAds(activity);
                // trim and toLowerCase make " F " and "F" both match case "f", and "U" match case
                // "u".
                tempbuffer = tempbuffer.trim().toLowerCase();
                switch (tempbuffer) {
                    case "f":
                        // The interstitial is shown only if an earlier preload finished: a null
                        // slot, with no preload yet, or an unloaded one, still loading or failed,
                        // falls back to transActMethod immediately.
                        if (facebookFullscren != null && facebookFullscren.isAdLoaded()) {
                            // After show, transActMethod and the next preload run from
                            // onInterstitialDismissed in the listener set by
                            // loadFacebookFullScreenAds, not from here.
                            facebookFullscren.show();
                            isClicked = true;
                        } else {
                            transActMethod(activity);
                        }
                        break;
                    case "u":
                        showUnityFullscreenAds(activity);
                        // Set true even when the placement turns out not ready, because
                        // showUnityFullscreenAds then calls transActMethod and preloadNextTurnAds
                        // itself; leaving it false would preload a second time below.
                        isClicked = true;
                        break;
                    default:
                        // Any other code, including an empty string, shows no ad this turn and
                        // continues at once.
                        transActMethod(activity);
                        break;
                }

                // Preloading happens here only when no ad took over; shown ads preload from their
                // own completion callbacks. Example: code "f" with no loaded interstitial calls
                // transActMethod, then preloadNextTurnAds, so a later ad turn can find an ad
                // ready.
                if (!isClicked) {
                    preloadNextTurnAds(activity);
                }
            } else {
                // The counter skipped this turn: continue now, without preloading.
                transActMethod(activity);
            }
        } else {
            // Offline: continue now; the counter is not advanced and nothing is preloaded.
            transActMethod(activity);
        }
    }

    /**
     * Preloads the ad for a coming turn as chosen by PrivateDiaryAppConstant.getNextLoadAds. Only
     * the code "f" starts a load.
     */
    public static void preloadNextTurnAds(Activity activity) {
        // getNextLoadAds is a separate selector from getNextAds, so the network preloaded can
        // differ from the one just used; it too must return non-null because trim is called on it.
        String tempbuffer = PrivateDiaryAppConstant.getNextLoadAds(activity);
        // Same normalisation as in showFullscreen, so " F " selects the Facebook load.
        tempbuffer = tempbuffer.trim().toLowerCase();
        switch (tempbuffer) {
            case "f":
                // Starts a new interstitial load, replacing whatever facebookFullscren held.
                loadFacebookFullScreenAds(activity);
                break;
            // Any other code, "u" included, loads nothing here; Unity readiness is never requested
            // from this class.
            default:
                break;
        }
    }


    /**
     * Creates and loads a new interstitial into facebookFullscren; offline it calls transActMethod
     * in place of loading. The listener captures the activity passed here, so the broadcast after
     * dismissal goes through that activity even if the ad is later shown from another screen.
     */
    public static void loadFacebookFullScreenAds(final Activity activity) {
        // The SDK is initialised on every call, before the connectivity check, so even offline
        // calls initialise it.
        AudienceNetworkAds.initialize(activity);
        if (PrivateDiaryAds_Class.isConnected(activity)) {
            // Replaces the slot with a fresh ad object; an earlier instance that was never shown
            // is simply dropped.
            facebookFullscren = new InterstitialAd(activity, activity.getResources().getString(R.string.facebook_fullscreen_id));
            // Test device registered before loadAd so this request is treated as test traffic on
            // that device.
            AdSettings.addTestDevice(activity.getResources().getString(R.string.fb_test_id));
            facebookFullscren.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(TAG, "facebook Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "facebook Interstitial ad dismissed.");

                    // Dismissal is where the turn ends for a shown interstitial: transActMethod
                    // sends the event for the screen IdentifyActivity names at this moment, then
                    // the next load starts.
                    transActMethod(activity);

                    // When the next load code is "f", this replaces the just-dismissed
                    // interstitial in facebookFullscren with a new loading one.
                    preloadNextTurnAds(activity);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Load failure only logs; the slot keeps the unloaded object, so
                    // showFullscreen's isAdLoaded check falls back to transActMethod on the next
                    // ad turn.
                    Log.e(TAG, "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Nothing is shown on load; the ad waits in facebookFullscren until
                    // showFullscreen finds it loaded.
                    Log.d(TAG, "facebook Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "facebook Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "facebook Interstitial ad impression logged!");
                }
            });
            // Asynchronous; readiness is checked later through isAdLoaded, not through a flag set
            // here.
            facebookFullscren.loadAd();
        } else {
            // Offline this path sends the broadcast right away, for whatever screen
            // IdentifyActivity names at that moment.
            transActMethod(activity);

        }
    }


    /**
     * Shows the Unity placement named in resources when it is ready; otherwise the turn ends at
     * once with transActMethod and a preload. The not-ready preload uses
     * PrivateDiaryAppConstant.adsCurrentAcitvity, set by showFullscreen, while transActMethod uses
     * the activity argument.
     */
    public static void showUnityFullscreenAds(Activity activity) {

        // The placement id comes from string resources, like the Facebook ids.
        String placementId = activity.getResources().getString(R.string.placementId);
        Log.e(TAG, "showUnityFullscreenAds: " + UnityAds.isReady(placementId));
        // Readiness decides where the turn ends: when ready, transActMethod waits for
        // UnityAdsListener's finish or error callback; when not, it runs here.
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(activity, placementId);
            UnityAdsImplementation.show(activity, placementId);
        } else {
            // Not ready: continue now and preload, since showFullscreen has already set isClicked
            // and relies on this method to do both.
            transActMethod(activity);
            // Uses the stored activity rather than the argument; both are the same when called
            // from showFullscreen, which sets the static just before.
            preloadNextTurnAds(PrivateDiaryAppConstant.adsCurrentAcitvity);
        }

    }


    /**
     * Receives Unity Ads callbacks; finish and error both end the turn with transActMethod and
     * preloadNextTurnAds. These callbacks carry no activity, so they use
     * PrivateDiaryAppConstant.adsCurrentAcitvity, which must have been set by showFullscreen
     * before any placement is shown, or transActMethod gets null.
     */
    public static class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
            // Readiness is only logged; showing is always started from showUnityFullscreenAds.
            Log.e(TAG, "onUnityAdsReady: " + placementId);
            Log.e(TAG, "onUnityAdsReady: " + UnityAds.isReady(placementId));
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            // Start needs no action; the turn ends on finish or error.
            Log.e(TAG, "onUnityAdsStart: " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // The finish state (completed, skipped or error) is logged but not tested, so every
            // finish ends the turn the same way.
            Log.e(TAG, "onUnityAdsFinish: " + placementId);
            Log.e(TAG, "onUnityAdsFinish: " + result);

            // Broadcast through the screen stored by showFullscreen; transActMethod uses that
            // activity only for its package name and sendBroadcast, so the event still goes out if
            // another screen is now in front.
            transActMethod(PrivateDiaryAppConstant.adsCurrentAcitvity);
            // Preloads for the next turn as chosen by getNextLoadAds; a "u" code loads nothing.
            preloadNextTurnAds(PrivateDiaryAppConstant.adsCurrentAcitvity);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            // An SDK error ends the turn exactly like a finish, so the broadcast is sent on errors
            // too.
            Log.e(TAG, "onUnityAdsError: " + message);
            Log.e(TAG, "onUnityAdsError: " + error.toString());
            // Same stored activity as in onUnityAdsFinish, with the same requirement that
            // showFullscreen has set it.
            transActMethod(PrivateDiaryAppConstant.adsCurrentAcitvity);
            // The preload runs even after an error, so a Facebook load can still be queued for the
            // next turn.
            preloadNextTurnAds(PrivateDiaryAppConstant.adsCurrentAcitvity);
        }
    }


    // Cycles AdsPriority through 0 .. number - 1
    public static int getRandomNumber(int number) {
        // Pre-increments, then wraps: with number 3 and the counter at 2 it becomes 3, which is
        // not below 3, so it resets and 0 is returned; from 0 the next call returns 1. With number
        // 1, once the counter is 0 or more, every call returns 0, so every online turn is an ad
        // turn. The counter lives in PrivateDiaryAppConstant and is shared by all screens.
        PrivateDiaryAppConstant.AdsPriority++;
        // The test is >= rather than ==, so a counter already past a newly lowered limit also
        // resets: with the counter at 4 and number changed to 3, the next call returns 0.
        if (PrivateDiaryAppConstant.AdsPriority >= number)
            PrivateDiaryAppConstant.AdsPriority = 0;

        // Returns the stored value, so the caller's 0 test and the next call's starting point are
        // the same number.
        return PrivateDiaryAppConstant.AdsPriority;
    }


    // Broadcasts the event of the screen named by IdentifyActivity, with only that screen's flag set
    public static void transActMethod(Activity activity) {
        // Branches on an exact, case-sensitive equals against
        // PrivateDiaryAppConstant.IdentifyActivity, which must be non-null since equals is called
        // on it. A value matching none of the names sends nothing, so the turn ends without any
        // event. The activity is used only for its package name and sendBroadcast, so any live
        // activity of the app can carry any screen's event.
        if (PrivateDiaryAppConstant.IdentifyActivity.equals("Mainaddnotes")) {

            // Reached when IdentifyActivity is exactly "Mainaddnotes". The action is the app's
            // package name followed by ".Mainaddnotes_event"; for package name p the intent
            // carries "p.Mainaddnotes_event", and only a receiver filtering on that exact string
            // gets it.
            Intent i = new Intent(activity.getPackageName() + ".Mainaddnotes_event");
            // The other screens' flags are put explicitly as false, so a receiver reads false for
            // them whatever default it passes to getBooleanExtra.
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            // Put last among the flags; putExtra replaces an earlier value for the same key, so a
            // receiver reading Mainaddnotes gets true.
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, true);
            // Sent through the activity given to transActMethod; the intent names no component or
            // package, so it is an implicit broadcast and sendBroadcast returns without waiting
            // for receivers.
            activity.sendBroadcast(i);
            // Fixed log text, written for this screen whichever ad path or fallback led here.
            Log.e(TAG, "onUnityAdsFinish: 7");
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Mainserachicon")) {
            // Selector "Mainserachicon" maps to action p plus ".Mainserachicon_event", keeping the
            // selector's spelling, so the receiving side must register that same spelling.
            Intent i = new Intent(activity.getPackageName() + ".Mainserachicon_event");
            // The false puts are separate keys, so their order among themselves does not change
            // what a receiver reads.
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);

            // The only true key here; a receiver of this action can test it to confirm which
            // screen the event is meant for.
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, true);
            // Asynchronous; the caller, often an ad callback, carries on before any receiver runs.
            activity.sendBroadcast(i);
            // Same fixed log style as the branch above, with a different number so the two can be
            // told apart in the log.
            Log.e(TAG, "onUnityAdsFinish: 8");
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Mainrecycle_years")) {
            // Selector "Mainrecycle_years", underscore included, gives action p plus
            // ".Mainrecycle_years_event".
            Intent i = new Intent(activity.getPackageName() + ".Mainrecycle_years_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            // The true flag for this screen, put after its 35 false puts.
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, true);
            // Delivered only to receivers registered for Mainrecycle_years_event; no log line is
            // written on this branch.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Maindatewiseadapter")) {
            // Maps "Maindatewiseadapter" to action p plus ".Maindatewiseadapter_event"; the suffix
            // copies the selector text exactly.
            Intent i = new Intent(activity.getPackageName() + ".Maindatewiseadapter_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            // Maindatewiseadapter is the true flag, put last so it wins over any earlier value for
            // the same key.
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, true);
            // The branch taken depends only on IdentifyActivity at send time, so if the value
            // changes between showing an ad and its dismissal, the event goes out for the newer
            // screen.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Searchadapter")) {
            // The action differs from the selector in case: IdentifyActivity "Searchadapter" sends
            // p plus ".SearchAdapter_event" with a capital A, and intent action matching is
            // case-sensitive, so a receiver must register the capitalised form.
            Intent i = new Intent(activity.getPackageName() + ".SearchAdapter_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            // The true flag uses the Searchadapter key, whose spelling follows the selector rather
            // than the action above.
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, true);
            // At most one broadcast is sent per call, from whichever branch matched.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("YearsSearchadapter")) {
            // Selector "YearsSearchadapter" sends p plus ".YearsSearchAdapter_event"; as in the
            // branch above, the action has a capital A that the selector lacks.
            Intent i = new Intent(activity.getPackageName() + ".YearsSearchAdapter_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // The single true flag here, which lets a receiver tell this event from the
            // Searchadapter one.
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, true);
            // Implicit, unordered broadcast; nothing is read back from receivers.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Settingbackground")) {
            // Action p plus ".Settingbackground_event" for selector "Settingbackground".
            Intent i = new Intent(activity.getPackageName() + ".Settingbackground_event");
            // Each branch builds a fresh Intent, so no flag from an earlier call carries over into
            // this one.
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            // Last put, true; all extras here are booleans, so a receiver reads them with
            // getBooleanExtra.
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, true);
            // Sent through the activity argument, whichever screen is in front.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("SettingCustomreminder")) {
            // Selector "SettingCustomreminder" gives p plus ".SettingCustomreminder_event",
            // spelled as the selector.
            Intent i = new Intent(activity.getPackageName() + ".SettingCustomreminder_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            // True under SettingCustomreminder, the key this branch is selected by.
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, true);
            // Nothing is returned and delivery is not checked.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("ImageAllAct")) {
            // Selector "ImageAllAct" sends action p plus ".ImageAllAct_event".
            Intent i = new Intent(activity.getPackageName() + ".ImageAllAct_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            // Only ImageAllAct is put true in this intent.
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, true);
            // Sent immediately; a receiver registered later does not get it, since a normal
            // broadcast is not kept after delivery.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("DiaryCountadapter")) {
            // Selector "DiaryCountadapter" maps to p plus ".DiaryCountadapter_event".
            Intent i = new Intent(activity.getPackageName() + ".DiaryCountadapter_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            // True for DiaryCountadapter, after 35 false puts.
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, true);
            // Implicit broadcast through the given activity's context.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Favouritediary")) {

            // Selector "Favouritediary" with a lower-case d sends p plus ".FavouriteDiary_event"
            // with a capital D, so a receiver's filter must use the capitalised action.
            Intent i = new Intent(activity.getPackageName() + ".FavouriteDiary_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            // The true key is Favouritediary, spelled like the selector, not like the action.
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, true);
            // Sent once; no log line on this branch.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("EmailVerification")) {

            // Selector "EmailVerification" gives p plus ".EmailVerification_event", matching the
            // selector exactly.
            Intent i = new Intent(activity.getPackageName() + ".EmailVerification_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            // EmailVerification is the only flag put true.
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, true);
            // The broadcast carries nothing beyond these boolean flags.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("LockTypePattern")) {
            // Selector "LockTypePattern" sends p plus ".LockTypePattern_event".
            Intent i = new Intent(activity.getPackageName() + ".LockTypePattern_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);

            // True for LockTypePattern, while the distinct PatternLockToHome key is put false
            // above, so the two pattern events never both read true.
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, true);
            // Delivered only to receivers of LockTypePattern_event.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("LockTypePin")) {
            // Selector "LockTypePin" sends p plus ".LockTypePin_event".
            Intent i = new Intent(activity.getPackageName() + ".LockTypePin_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            // True for LockTypePin; PinLockToHome, a separate key, is put false above.
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, true);
            // Implicit, asynchronous send.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("LockTypeFingerPrint")) {
            // Selector "LockTypeFingerPrint" with a capital P sends p plus
            // ".LockTypeFingerprint_event" with a lower-case p; a receiver's filter must follow
            // the action's casing, not the selector's.
            Intent i = new Intent(activity.getPackageName() + ".LockTypeFingerprint_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);

            // The extra key stays LockTypeFingerPrint, independent of the action casing above.
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, true);
            // Sent through the given activity.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("PinLockToHome")) {
            // Selector "PinLockToHome" gives p plus ".PinLockToHome_event".
            Intent i = new Intent(activity.getPackageName() + ".PinLockToHome_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            // True for PinLockToHome only; LockTypePin is put false above.
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, true);
            // Asynchronous; returns before delivery.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("PatternLockToHome")) {
            // Selector "PatternLockToHome" gives p plus ".PatternLockToHome_event".
            Intent i = new Intent(activity.getPackageName() + ".PatternLockToHome_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            // PatternLockToHome is true; LockTypePattern was put false above.
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, true);
            // Sent to receivers of PatternLockToHome_event.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("SecurityQuetion")) {

            // The selector is "SecurityQuetion" but the action is p plus
            // ".SecurityQuestion_event", spelled differently; receivers must use the action's
            // spelling while IdentifyActivity must keep the selector's.
            Intent i = new Intent(activity.getPackageName() + ".SecurityQuestion_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            // The true key is the SecurityQuetion constant, tied to the selector spelling rather
            // than the action.
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, true);
            // Sent through the activity argument.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("SetPasswordAct")) {
            // Selector "SetPasswordAct" gives p plus ".SetPasswordAct_event".
            Intent i = new Intent(activity.getPackageName() + ".SetPasswordAct_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            // True under SetPasswordAct; ChangePass is put false above, so the two events stay
            // distinct.
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, true);
            // One broadcast for this turn.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("NavigationSetting")) {

            // Selector "NavigationSetting" with a capital S sends p plus
            // ".Navigationsetting_event" with a lower-case s; action matching is case-sensitive.
            Intent i = new Intent(activity.getPackageName() + ".Navigationsetting_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            // Key NavigationSetting is true; the casing difference above affects only the action.
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, true);
            // Delivered only to receivers of the lower-case-s action.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Navigationtrash")) {
            // Selector "Navigationtrash" gives p plus ".Navigationtrash_event".
            Intent i = new Intent(activity.getPackageName() + ".Navigationtrash_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            // True for Navigationtrash only.
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, true);
            // Implicit send through the activity.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Navigationalldiary")) {

            // Selector "Navigationalldiary" gives p plus ".Navigationalldiary_event".
            Intent i = new Intent(activity.getPackageName() + ".Navigationalldiary_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            // Navigationalldiary is true; the similarly named Navigationallimages and
            // Navigationfavdiary keys are put false above.
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, true);
            // Sent asynchronously.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Navigationallimages")) {

            // Selector "Navigationallimages" gives p plus ".Navigationallimages_event".
            Intent i = new Intent(activity.getPackageName() + ".Navigationallimages_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // The true flag is the last extra; nothing else is added before sending.
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, true);

            // Sent through the passed activity.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Navigationfavdiary")) {
            // Selector "Navigationfavdiary" gives p plus ".Navigationfavdiary_event", a separate
            // event from FavouriteDiary_event.
            Intent i = new Intent(activity.getPackageName() + ".Navigationfavdiary_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            // True for Navigationfavdiary; Favouritediary stays false.
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, true);
            // Sent once.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Navigationsecurity")) {

            // Selector "Navigationsecurity" gives p plus ".Navigationsecurity_event".
            Intent i = new Intent(activity.getPackageName() + ".Navigationsecurity_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);

            // Navigationsecurity is the true flag.
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, true);
            // Implicit broadcast.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("EditDiaryAddaudio")) {
            // Selector "EditDiaryAddaudio" gives p plus ".EditDiaryAddaudio_event".
            Intent i = new Intent(activity.getPackageName() + ".EditDiaryAddaudio_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // True for EditDiaryAddaudio; UpdateEditDiaryAddaudio is a separate key and is put
            // false.
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, true);
            // Sent through the given activity.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("EditDiaryAddimage")) {

            // Selector "EditDiaryAddimage" gives p plus ".EditDiaryAddimage_event".
            Intent i = new Intent(activity.getPackageName() + ".EditDiaryAddimage_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // True for EditDiaryAddimage; UpdateEditDiaryAddimage is put false just above.
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, true);
            // Asynchronous send.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("EditDiarysavedata")) {

            // Selector "EditDiarysavedata" gives p plus ".EditDiarysavedata_event".
            Intent i = new Intent(activity.getPackageName() + ".EditDiarysavedata_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // True for EditDiarysavedata; UpdateEditDiarysavedata is put false above.
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, true);
            // Sent once.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("UpdateEditDiaryAddimage")) {

            // Selector "UpdateEditDiaryAddimage" gives p plus ".UpdateEditDiaryAddimage_event".
            Intent i = new Intent(activity.getPackageName() + ".UpdateEditDiaryAddimage_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            // True for UpdateEditDiaryAddimage; EditDiaryAddimage is put false above.
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, true);
            // Implicit broadcast.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("UpdateEditDiaryAddaudio")) {
            // Selector "UpdateEditDiaryAddaudio" gives p plus ".UpdateEditDiaryAddaudio_event".
            Intent i = new Intent(activity.getPackageName() + ".UpdateEditDiaryAddaudio_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            // True for UpdateEditDiaryAddaudio; EditDiaryAddaudio is put false above.
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, true);
            // Sent through the activity argument.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("UpdateEditDiarysavedata")) {
            // Selector "UpdateEditDiarysavedata" gives p plus ".UpdateEditDiarysavedata_event".
            Intent i = new Intent(activity.getPackageName() + ".UpdateEditDiarysavedata_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            // True for UpdateEditDiarysavedata; EditDiarysavedata is put false above.
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, true);
            // Asynchronous send.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("AlbumSelectImageSelection")) {
            // Selector "AlbumSelectImageSelection" gives p plus
            // ".AlbumSelectImageSelection_event".
            Intent i = new Intent(activity.getPackageName() + ".AlbumSelectImageSelection_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            // True for AlbumSelectImageSelection; AlbumSelectPaint is put false above.
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, true);
            // Sent once.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("AlbumSelectPaint")) {
            // Selector "AlbumSelectPaint" gives p plus ".AlbumSelectPaint_event".
            Intent i = new Intent(activity.getPackageName() + ".AlbumSelectPaint_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            // True for AlbumSelectPaint; AlbumSelectImageSelection is put false just above.
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, true);
            // Implicit broadcast.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("Forgotqueact")) {

            // Selector "Forgotqueact" gives p plus ".Forgotqueact_event".
            Intent i = new Intent(activity.getPackageName() + ".Forgotqueact_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            // Forgotqueact is the true flag.
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, true);
            // Sent through the given activity.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("ChangePass")) {
            // The selector is "ChangePass" but the action is p plus ".SettingChangePass_event",
            // with a Setting prefix the selector lacks; receivers must use the prefixed action.
            Intent i = new Intent(activity.getPackageName() + ".SettingChangePass_event");
            i.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            i.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            i.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            i.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            i.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            i.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            i.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            i.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            i.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            i.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            i.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            i.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            i.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            i.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            i.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            i.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            i.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            i.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            i.putExtra(PrivateDiaryAppConstant.MainTrandinad, false);
            // The true key is ChangePass, matching the selector rather than the action.
            i.putExtra(PrivateDiaryAppConstant.ChangePass, true);
            // Asynchronous send.
            activity.sendBroadcast(i);
        } else if (PrivateDiaryAppConstant.IdentifyActivity.equals("MainTrandinad")) {
            // Selector "MainTrandinad" is the one branch whose action does not follow the suffix
            // pattern: it sends p plus ".USER_ACTION". The local is named intent rather than i,
            // which changes nothing that is sent.
            Intent intent = new Intent(activity.getPackageName() + ".USER_ACTION");
            intent.putExtra(PrivateDiaryAppConstant.Mainaddnotes, false);
            intent.putExtra(PrivateDiaryAppConstant.Mainserachicon, false);
            intent.putExtra(PrivateDiaryAppConstant.Mainrecycle_years, false);
            intent.putExtra(PrivateDiaryAppConstant.Maindatewiseadapter, false);
            intent.putExtra(PrivateDiaryAppConstant.Searchadapter, false);
            intent.putExtra(PrivateDiaryAppConstant.YearsSearchadapter, false);
            intent.putExtra(PrivateDiaryAppConstant.Settingbackground, false);
            intent.putExtra(PrivateDiaryAppConstant.SettingCustomreminder, false);
            intent.putExtra(PrivateDiaryAppConstant.ImageAllAct, false);
            intent.putExtra(PrivateDiaryAppConstant.DiaryCountadapter, false);
            intent.putExtra(PrivateDiaryAppConstant.Favouritediary, false);
            intent.putExtra(PrivateDiaryAppConstant.EmailVerification, false);
            intent.putExtra(PrivateDiaryAppConstant.LockTypePattern, false);
            intent.putExtra(PrivateDiaryAppConstant.LockTypePin, false);
            intent.putExtra(PrivateDiaryAppConstant.LockTypeFingerPrint, false);
            intent.putExtra(PrivateDiaryAppConstant.PinLockToHome, false);
            intent.putExtra(PrivateDiaryAppConstant.PatternLockToHome, false);
            intent.putExtra(PrivateDiaryAppConstant.SecurityQuetion, false);
            intent.putExtra(PrivateDiaryAppConstant.SetPasswordAct, false);
            intent.putExtra(PrivateDiaryAppConstant.NavigationSetting, false);
            intent.putExtra(PrivateDiaryAppConstant.Navigationtrash, false);
            intent.putExtra(PrivateDiaryAppConstant.Navigationalldiary, false);
            intent.putExtra(PrivateDiaryAppConstant.Navigationallimages, false);
            intent.putExtra(PrivateDiaryAppConstant.Navigationfavdiary, false);
            intent.putExtra(PrivateDiaryAppConstant.Navigationsecurity, false);
            intent.putExtra(PrivateDiaryAppConstant.EditDiaryAddaudio, false);
            intent.putExtra(PrivateDiaryAppConstant.EditDiaryAddimage, false);
            intent.putExtra(PrivateDiaryAppConstant.EditDiarysavedata, false);
            intent.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddimage, false);
            intent.putExtra(PrivateDiaryAppConstant.UpdateEditDiaryAddaudio, false);
            intent.putExtra(PrivateDiaryAppConstant.UpdateEditDiarysavedata, false);
            intent.putExtra(PrivateDiaryAppConstant.AlbumSelectImageSelection, false);
            intent.putExtra(PrivateDiaryAppConstant.AlbumSelectPaint, false);
            intent.putExtra(PrivateDiaryAppConstant.Forgotqueact, false);
            intent.putExtra(PrivateDiaryAppConstant.ChangePass, false);
            // MainTrandinad is the true flag for this action.
            intent.putExtra(PrivateDiaryAppConstant.MainTrandinad, true);
            // Last branch; if IdentifyActivity matched none of the names above, the method ends
            // without sending anything.
            activity.sendBroadcast(intent);
        }
    }
}
