/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk: the TT API and the PAG API),
 * which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * PangleStandIn.fillNextLoads.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.PangleStandIn;

/** A loaded PAG interstitial. loadAd answers its listener later on the main looper. */
public class PAGInterstitialAd {

    private PAGInterstitialAd() {
    }

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        boolean fill = PangleStandIn.takeFill();
        PangleStandIn.post(() -> {
            if (fill) {
                // The ad made here has no show method or event listener, both of which the SDK's
                // interstitial has.
                listener.onAdLoaded(new PAGInterstitialAd());
            } else {
                listener.onError(PangleStandIn.ERROR_CODE_NO_FILL, PangleStandIn.NO_FILL_MESSAGE);
            }
        });
    }
}
