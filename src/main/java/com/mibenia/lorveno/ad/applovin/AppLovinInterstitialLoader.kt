/*
 * Drives a full-screen MAX interstitial. load() creates the ad once and reuses it for later loads.
 * The shared listener forwards load, failure, click and dismissal to callback. show() displays the
 * ad only when the SDK reports it ready, and tryShow adds a guard on config.isShowing before
 * calling show. destroyAd drops the ad, so the next load() builds a new one with the same
 * listener.
 */
package com.mibenia.lorveno.ad.applovin

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class AppLovinInterstitialLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback){
    private var interstitialAd: MaxInterstitialAd? = null


    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun load() {
        // The ad and its listener are set up only on the first load or after destroyAd; later
        // calls just reload the existing ad.
        if (interstitialAd == null) {
            interstitialAd = MaxInterstitialAd(config.adUnitId, activity)
            interstitialAd?.setListener(listener)
        }
        interstitialAd?.loadAd()
    }

    override fun destroyAd() {
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun tryShow(): Boolean {
        // Returns false with no callback when no ad exists or config.isShowing is true; otherwise
        // it returns the result of show().
        return if (interstitialAd != null && !config.isShowing) show() else false
    }

    override fun show(): Boolean {
        return if (super.show()) {
            if (isAdReady()) {
                interstitialAd?.showAd()
                true
            } else {
                // A not-ready ad is reported through callback with type -1 and no code, the same
                // path an SDK load or display failure takes.
                callback.onFailed(-1, null, "interstitialAd ad is not ready")
                false
            }
        } else {
            false
        }
    }

    override fun getAd(): Any? = interstitialAd

    override fun release() {
        destroyAd()
        callback.onReleased()
    }

    override fun onLoaded() {
        logLoaded("ad_applovin_interstitial_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_applovin_interstitial_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_applovin_interstitial_show")
    }

    override fun onClick() {
        logClick("ad_applovin_interstitial_click")
    }

    /**
     * The null check runs first, so the !! on isReady is reached only for an existing ad.
     */
    fun isAdReady() = interstitialAd != null && interstitialAd!!.isReady

    /**
     * Initialized during construction, so it exists before load() attaches it. Displayed events
     * are ignored.
     */
    private val listener: MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(maxAd: MaxAd?) {
            callback.onLoaded()
        }

        override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
            callback.onFailed(-1, null, maxError.toString())
        }

        override fun onAdDisplayed(maxAd: MaxAd?) {
        }

        override fun onAdClicked(maxAd: MaxAd?) {
            callback.onClick()
        }

        override fun onAdHidden(maxAd: MaxAd?) {
            callback.onDismissed()
        }

        override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {
            callback.onFailed(-1, null, maxError.toString())
        }
    }
}
