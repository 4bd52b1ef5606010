/*
 * Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk, the 7.x API the app
 * calls), which no registry serves. Own code written from the app's calls. Every load answers
 * "no fill" (later, on the main looper) unless a test asked for a fill through
 * IronSource.fillNextLoads.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Events of the SDK's one interstitial. */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();
}
