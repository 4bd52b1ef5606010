/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, the 20.x-22.x API the app
 * calls), which no registry serves in a usable version. Own code written from the app's calls.
 * Every load answers "no fill" (later, on the main looper) unless a test asked for a fill through
 * GmsAdsStandIn.fillNextLoads.
 *
 * This class is the stand-in's own switchboard: the test hook and what the ad classes share.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class GmsAdsStandIn {

    /** Error code of a load that found no ad (AdMob's "no fill" code). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static int fills;

    private GmsAdsStandIn() {
    }

    /**
     * Test hook: the next {@code count} loads (banner, interstitial, app-open or native) succeed
     * with a stand-in ad instead of answering "no fill". Nothing in the app or its start calls it.
     */
    public static synchronized void fillNextLoads(int count) {
        fills = Math.max(0, count);
    }

    /** Uses up one fill asked for by fillNextLoads; false means the load answers "no fill". */
    public static synchronized boolean takeFill() {
        if (fills > 0) {
            fills--;
            return true;
        }
        return false;
    }

    /** The error a load gets when no ad is there. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    /** Runs the callback later on the main looper, as the SDK answers asynchronously. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Plays a full-screen ad's show on the main looper: shown, impression, then dismissed at once
     * (the stand-in puts nothing on screen). A second show of the same ad fails to show.
     */
    public static void showFullScreen(FullScreenContentCallback callback, boolean alreadyShown) {
        post(() -> {
            if (callback == null) {
                return;
            }
            if (alreadyShown) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
