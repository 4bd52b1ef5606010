/*
 * Loads one Google interstitial and shows it full screen on request. The load callback stores the
 * ad and attaches an InterstitialFullScreenCallback, and only then calls callback.onLoaded, so a
 * listener can show the ad at once. show() and canShow() depend on that stored reference. Load
 * failures and a missing ad both go to callback.onFailed with error type -1.
 */
package com.mibenia.lorveno.ad.google

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class GoogleInterstitialLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {
    var interstitialAd: InterstitialAd? = null

    override fun onLoaded() {
        this.logLoaded("ad_google_interstitial_loaded")
    }

    override fun onShow() {
        this.logShow("ad_google_interstitial_show")
    }

    override fun onClick() {
        this.logClick("ad_google_interstitial_click")
    }

    override fun onFailed(errorType: Int, errorCode: Int?, errorMsg: String?) {
        this.logFailed("ad_google_interstitial_failed", errorCode, errorMsg)
    }

    override fun onCanShow() {
        this.logCanShow("is_ad_can_show")
    }

    /**
     * Has the same effect as clear(), followed by the destroy notification.
     */
    override fun onDestroy() {
        interstitialAd = null
        callback.onDestroyed()
    }

    override fun getAd(): Any? {
        return interstitialAd
    }

    /**
     * Shows the ad when one is stored and config.isShowing is false, returning show()'s result.
     */
    override fun canShow(): Boolean {
        if (interstitialAd != null) {
            if (!config.isShowing) {
                return this.show()
            }
        }
        return false
    }

    override fun clear() {
        interstitialAd = null
    }

    override fun show(): Boolean {
        if (super.show()) {
            // The reference is not cleared after showing, so a later show() passes the same ad
            // object again.
            if (interstitialAd != null) {
                interstitialAd?.show(activity)
                return true
            } else {
                callback.onFailed(-1, null, "interstitial ad is invalidated")
            }
        }
        return false
    }

    override fun load() {
        // adUnitId!! throws before any request is made if the config has no unit id.
        InterstitialAd.load(
            activity,
            config.adUnitId!!,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    interstitialAd = ad
                    interstitialAd?.fullScreenContentCallback =
                        InterstitialFullScreenCallback(this@GoogleInterstitialLoader)
                    callback.onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    callback.onFailed(-1, error.code, error.message)
                }
            }
        )
    }
}
