/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, the 20.x-22.x API the app
 * calls), which no registry serves in a usable version. Own code written from the app's calls.
 * Every load answers "no fill" (later, on the main looper) unless a test asked for a fill through
 * GmsAdsStandIn.fillNextLoads.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. loadAd answers later on the main looper: the AdListener hears "no fill", or,
 * after GmsAdsStandIn.fillNextLoads, the native-ad listener gets a stand-in NativeAd.
 */
public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        // The request is not read, and whether an ad comes back depends only on the count left by
        // GmsAdsStandIn.fillNextLoads; the SDK fetches an ad over the network.
        boolean fill = GmsAdsStandIn.takeFill();
        GmsAdsStandIn.post(() -> {
            if (fill) {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new NativeAd("Test ad", "A stand-in native ad", "Open"));
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(GmsAdsStandIn.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are dropped, so every unit id loads the same fixed texts.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** The options change nothing in the stand-in. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
