/*
 * Loads and shows an IronSource interstitial through the SDK's static interstitial calls, so the
 * loader keeps no ad object. loadAd registers interstitialListener and starts a load, and the
 * listener turns SDK events into AdCallback calls. showAd checks readiness at the moment of
 * showing rather than relying on a stored result. Both destroyAd and release detach the listener.
 */
package com.mibenia.lorveno.ad.ironsource

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class IronSourceInterstitialLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    override fun getAdView() = null
    /**
     * This has a side effect: when the config is not already showing, it calls showAd and returns
     * its result, so a readiness failure here also reaches callback.onAdFailed.
     */
    override fun shouldAutoShow() = if (!config.isShowing) showAd() else false

    override fun loadAd() {
        IronSource.setInterstitialListener(interstitialListener)
        // loadInterstitial takes no code id; config.codeId is only used when showing.
        IronSource.loadInterstitial()
    }

    override fun destroyAd() = IronSource.removeInterstitialListener()

    override fun showAd() = if (super.showAd()) {
        if (IronSource.isInterstitialReady()) {
            // true means the show was requested; the outcome arrives later through
            // onInterstitialAdShowSucceeded or onInterstitialAdShowFailed.
            IronSource.showInterstitial(config.codeId)
            true
        } else {
            callback.onAdFailed(-1, null, "interstitial ad is invalidated")
            false
        }
    } else false

    override fun onCanShow() = logEvent("is_ad_can_show")
    override fun onLoaded() = logLoaded("ad_iron_source_interstitial_loaded")
    override fun onShown() = logShown("ad_iron_source_interstitial_show")
    override fun onFailed(codeId: Int, errCode: Int?, errMsg: String?) =
        logFailed("ad_iron_source_interstitial_failed", errCode, errMsg)

    override fun onClick() = logClick("ad_iron_source_interstitial_click")
    override fun release() {
        IronSource.removeInterstitialListener()
        callback.onAdReleased()
    }

    // qualified so the loader's callback property is used, not the constructor parameter
    private val interstitialListener = object : InterstitialListener {
        override fun onInterstitialAdReady() {
            this@IronSourceInterstitialLoader.callback.onAdLoaded()
        }

        override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
            this@IronSourceInterstitialLoader.callback.onAdFailed(-1, error?.errorCode, error?.errorMessage)
        }

        // Opening is not forwarded; callback.onAdShown fires from onInterstitialAdShowSucceeded
        // instead.
        override fun onInterstitialAdOpened() {}

        override fun onInterstitialAdClosed() {
            this@IronSourceInterstitialLoader.callback.onAdClosed()
        }

        override fun onInterstitialAdShowSucceeded() {
            this@IronSourceInterstitialLoader.callback.onAdShown()
        }

        override fun onInterstitialAdShowFailed(error: IronSourceError?) {
            this@IronSourceInterstitialLoader.callback.onAdFailed(-1, error?.errorCode, error?.errorMessage)
        }

        override fun onInterstitialAdClicked() {
            this@IronSourceInterstitialLoader.callback.onAdClicked()
        }
    }
}
