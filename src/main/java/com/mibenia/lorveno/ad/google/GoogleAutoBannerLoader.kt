/*
 * Builds a Google adaptive banner sized to its container's width and places it in that container
 * on show(). load() creates the AdView, stores it at once, sizes it from config.container and
 * forwards its listener events to callback with error type -1. show() checks only that an AdView
 * exists, not that it has finished loading. canShow() always returns false, so display goes only
 * through show(). clear() and onDestroy() destroy the view.
 */
package com.mibenia.lorveno.ad.google

import android.app.Activity
import android.util.DisplayMetrics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class GoogleAutoBannerLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    var adView: AdView? = null

    override fun onLoaded() {
        this.logLoaded("ad_google_auto_banner_loaded")
    }

    override fun onShow() {
        this.logShow("ad_google_auto_banner_show")
    }

    override fun onClick() {
        this.logClick("ad_google_auto_banner_click")
    }

    override fun onFailed(errorType: Int, errorCode: Int?, errorMsg: String?) {
        this.logFailed("ad_google_auto_banner_failed", errorCode, errorMsg)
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

    override fun clear() {
        // Destroys the view before dropping the reference, and the null-safe call makes a second
        // clear a no-op.
        adView?.destroy()
        adView = null
    }

    override fun show(): Boolean {
        if (super.show()) {
            val current = adView ?: let {
                callback.onFailed(-1, null, "auto banner ad is invalidated")
                return false
            }
            // Emptying the container first leaves the banner as its only child. With a null
            // container both calls are skipped, yet onShown still fires and true is returned.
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

            val windowManager = activity.windowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            // The container must already be laid out, because an unmeasured container gives 0 here
            // and so a 0 dp width. container!! throws if no container is set.
            val adWidthPixels = config.container!!.measuredWidth
            // Converts pixels to dp and truncates, so 1080 px at density 2.625 gives 411.4, which
            // becomes 411.
            val adWidth = (adWidthPixels / density).toInt()
            val adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
            adView.setAdSize(adSize)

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
