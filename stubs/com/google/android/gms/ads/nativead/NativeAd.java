/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, the 20.x-22.x API the app
 * calls), which no registry serves in a usable version. Own code written from the app's calls.
 * Every load answers "no fill" (later, on the main looper) unless a test asked for a fill through
 * GmsAdsStandIn.fillNextLoads.
 */
package com.google.android.gms.ads.nativead;

/** A loaded native ad: its texts, which the app's template view shows. */
public class NativeAd {

    /** Gets each native ad an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private boolean destroyed;

    /** Made by the stand-in AdLoader (or a test). */
    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return destroyed ? null : headline;
    }

    public String getBody() {
        return destroyed ? null : body;
    }

    public String getCallToAction() {
        return destroyed ? null : callToAction;
    }

    /** After this the ad has no content any more. */
    public void destroy() {
        destroyed = true;
    }
}
