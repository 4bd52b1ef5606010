/*
 * Wraps a MAX banner view behind the shared loader interface. load() builds the view for
 * config.adUnitId and starts loading, and show() puts that same view into config.container at full
 * width and a fixed height. The listener sends loads, failures and clicks straight to the logging
 * helpers rather than through callback. The onLoaded, onFailed, onShown and onClick overrides make
 * the same log calls. The adView field is the only state: destroyAd and release clear it, so
 * load() must run again before there is a view to show.
 */
package com.mibenia.lorveno.ad.applovin

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class AppLovinBannerLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback) {
    private var adView: MaxAdView? = null
    override fun load() {
        // A new view is created on each call, so a second load() replaces the reference that
        // show() and destroyAd() use.
        adView = MaxAdView(config.adUnitId, activity)
        adView?.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(p0: MaxAd?) {}

            override fun onAdCollapsed(p0: MaxAd?) {}

            override fun onAdLoaded(p0: MaxAd?) {
                logLoaded("ad_applovin_banner_loaded")
            }

            // On failure, auto refresh is restarted on the current view, then the failure is
            // logged with code 0 and the error's string form. A null error is logged as the text
            // "null".
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                if (adView != null) {
                    adView!!.startAutoRefresh()
                }
                logFailure("ad_applovin_banner_failed", 0, p1.toString())
            }

            override fun onAdClicked(p0: MaxAd?) {
                logClick("ad_applovin_banner_show")
            }

            override fun onAdDisplayed(p0: MaxAd?) {}
            override fun onAdHidden(p0: MaxAd?) {}
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {}

        })
        adView?.loadAd()
    }

    /**
     * Works only when super.show() allows it. It empties the container so this banner is its only
     * child, then sizes and adds the view. Otherwise it returns false and leaves the container
     * untouched.
     */
    override fun show(): Boolean {
        return if (super.show()) {
            config.container?.removeAllViews()
            val heightDp = 50f
            // 50 dp is converted to pixels for the screen density and truncated: at density 2.0
            // this gives 100 px, at 2.75 it gives 137.
            val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                heightDp,
                activity.resources.displayMetrics).toInt()
            adView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            adView?.setBackgroundColor(Color.parseColor("#ffffff"))
            config.container?.addView(adView)
            true
        } else {
            false
        }
    }

    override fun getAd(): Any? = adView

    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun destroyAd() {
        adView?.destroy()
        adView = null
    }

    /**
     * Banners are placed only through show(); tryShow always returns false.
     */
    override fun tryShow(): Boolean {
        return false
    }

    override fun release() {
        destroyAd()
        callback.onReleased()
    }

    override fun onLoaded() {
        logLoaded("ad_applovin_banner_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_applovin_banner_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_applovin_banner_show")
    }

    override fun onClick() {
        logClick("ad_applovin_banner_show")
    }

}
