/*
 * Loads a standard fixed-size Google banner into an AdView and attaches it to the configured
 * container on show(). load() creates and stores the view before the request, then forwards click,
 * close, load and failure events to callback with error type -1. show() needs only a stored
 * AdView, not a finished load. canShow() always returns false, and clear() and onDestroy() destroy
 * the view.
 */
package com.mibenia.lorveno.ad.google

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class GoogleBannerLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    var adView: AdView? = null

    override fun onLoaded() {
        this.logLoaded("ad_google_banner_loaded")
    }

    override fun onShow() {
        this.logShow("ad_google_banner_show")
    }

    override fun onClick() {
        this.logClick("ad_google_banner_click")
    }

    override fun onFailed(errorType: Int, errorCode: Int?, errorMsg: String?) {
        this.logFailed("ad_google_banner_failed", errorCode, errorMsg)
    }

    override fun onCanShow() {
        this.logCanShow("is_ad_can_show")
    }

    override fun onDestroy() {
        this.clear()
        callback.onDestroyed()
    }

    override fun getAd(): Any? {
        return adView
    }

    override fun canShow(): Boolean {
        return false
    }

    /**
     * The null-safe call lets clear() run before load() or twice in a row without effect.
     */
    override fun clear() {
        adView?.destroy()
        adView = null
    }

    override fun show(): Boolean {
        if (super.show()) {
            // Fails through callback.onFailed when no AdView exists, as before load() or after
            // clear().
            var current = adView ?: let {
                callback.onFailed(-1, null, "banner ad is invalidated")
                return false
            }
            // Replaces whatever the container held with the banner. A null container skips both
            // calls, but onShown still fires.
            config.container?.removeAllViews()
            config.container?.addView(current)
            callback.onShown()
            return true
        }
        return false
    }

    override fun load() {
        AdView(activity).also { adView ->
            this.adView = adView
            adView.adUnitId = config.adUnitId!!
            // AdSize.BANNER is the SDK's fixed 320 × 50 dp size, unlike the width-based adaptive
            // size used by the auto banner loader.
            adView.setAdSize(AdSize.BANNER)
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback.onClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    callback.onClosed()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    callback.onFailed(-1, error.code, error.message)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    callback.onLoaded()
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

}
