/*
 * Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk, the 7.x API the app
 * calls), which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * IronSource.fillNextLoads.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The SDK's static entry: banners (createBanner / loadBanner / destroyBanner) and the one
 * interstitial (setInterstitialListener / loadInterstitial / isInterstitialReady /
 * showInterstitial). Loads answer their listener later on the main looper.
 */
public final class IronSource {

    /** Error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 509;

    private static int fills;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /**
     * Test hook: the next {@code count} loads (banner or interstitial) succeed instead of
     * answering "no fill". Nothing in the app or its start calls it.
     */
    public static synchronized void fillNextLoads(int count) {
        fills = Math.max(0, count);
    }

    private static synchronized boolean takeFill() {
        if (fills > 0) {
            fills--;
            return true;
        }
        return false;
    }

    private static IronSourceError noFill() {
        return new IronSourceError(ERROR_CODE_NO_FILL, "No ads to show");
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner == null) {
            return;
        }
        // The placement name is not read, and no network request is made; only the count from
        // fillNextLoads decides the answer.
        boolean fill = takeFill();
        post(() -> {
            if (banner.destroyed || banner.getBannerListener() == null) {
                return;
            }
            if (fill) {
                banner.showTestBanner();
                banner.getBannerListener().onBannerAdLoaded();
            } else {
                banner.getBannerListener().onBannerAdLoadFailed(noFill());
            }
        });
    }

    /** The banner stops answering and is emptied; null is ignored. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroyed = true;
            banner.removeAllViews();
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static void loadInterstitial() {
        boolean fill = takeFill();
        post(() -> {
            interstitialReady = fill;
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(noFill());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Shows the loaded interstitial: opened, show succeeded, then closed at once (the stand-in puts
     * nothing on screen). Without a loaded one the listener hears that the show failed.
     */
    public static void showInterstitial(String placementName) {
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onInterstitialAdShowFailed(new IronSourceError(ERROR_CODE_NO_FILL, "No ads to show"));
                return;
            }
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
