/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, the 20.x-22.x API the app
 * calls), which no registry serves in a usable version. Own code written from the app's calls.
 * Every load answers "no fill" (later, on the main looper) unless a test asked for a fill through
 * GmsAdsStandIn.fillNextLoads.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.GmsAdsStandIn;
import com.google.android.gms.ads.LoadAdError;

/**
 * A loaded app-open ad. load answers later on the main looper: "no fill", or, after
 * GmsAdsStandIn.fillNextLoads, an ad whose show() reports shown and then dismissed.
 */
public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** The answer to load; each method does nothing unless overridden. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        // The context, request and orientation are not read; only the fill count decides whether
        // an ad comes back.
        boolean fill = GmsAdsStandIn.takeFill();
        GmsAdsStandIn.post(() -> {
            if (fill) {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(GmsAdsStandIn.noFill());
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // The activity is not used and nothing is drawn, so the dismissal follows at once; with
        // the SDK it waits until the user closes the ad.
        GmsAdsStandIn.showFullScreen(fullScreenContentCallback, shown);
        shown = true;
    }
}
