/*
 * Loads and shows a full-screen interstitial from the audience-network SDK. load() creates a new
 * ad and listener each time, and the listener forwards load, error, click and dismissal to
 * callback. show() checks that the ad is loaded and not invalidated, shows it and reports onShown
 * itself. tryShow adds a guard on config.isShowing. destroyAd clears both the ad and the listener
 * reference.
 */
package com.mibenia.lorveno.ad.facebook

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class FacebookInterstitialLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback) {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Kept in a field alongside the ad and cleared with it in destroyAd.
     */
    private var interstitialListener: InterstitialAdListener? = null

    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun load() {
        interstitialAd = InterstitialAd(activity, config.adUnitId)
        interstitialListener = object : InterstitialAdListener {
            override fun onLoggingImpression(p0: Ad?) {}
            override fun onAdLoaded(p0: Ad?) {
                callback.onLoaded()
            }

            override fun onError(p0: Ad?, p1: AdError?) {
                callback.onFailed(-1, p1?.errorCode, p1?.errorMessage)
            }

            override fun onAdClicked(p0: Ad?) {
                callback.onClick()
            }

            override fun onInterstitialDisplayed(p0: Ad?) {}

            override fun onInterstitialDismissed(p0: Ad?) {
                callback.onDismissed()
            }

        }
        // The listener is passed through the load config built from this ad instance.
        interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialListener)
            .build())
    }

    override fun destroyAd() {
        interstitialAd?.destroy()
        interstitialAd = null
        interstitialListener = null
    }

    override fun tryShow(): Boolean {
        // Returns false without any callback when there is no ad or config.isShowing is set;
        // otherwise show() decides.
        return if (interstitialAd != null && !config.isShowing) show() else false
    }

    override fun show(): Boolean {
        return if (super.show()) {
            // All three conditions must hold: the ad exists, has finished loading and is not
            // invalidated. Any miss goes to the failure branch.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded() && !interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.show()
                // onShown is raised right after show() is requested; the listener ignores the
                // SDK's displayed event.
                callback.onShown()
                true
            } else {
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
        logLoaded("ad_facebook_interstitial_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_facebook_interstitial_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_facebook_interstitial_show")
    }

    override fun onClick() {
        logClick("ad_facebook_interstitial_click")
    }
}
