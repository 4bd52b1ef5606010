/*
 * Shows a 50 dp banner from the audience-network SDK. load() creates the view and attaches a
 * listener that forwards load, error and click to callback. show() moves the loaded view into
 * config.container, and reports a failure instead if the view is invalidated. destroyAd and
 * release clear the view, so load() must run again before another show.
 */
package com.mibenia.lorveno.ad.facebook

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class FacebookBannerLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback) {

    private var adView: AdView? = null
    private var adListener: AdListener? = null

    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun load() {
        // Each load creates a new view and listener, replacing the references used by show() and
        // destroyAd().
        adView = AdView(activity, config.adUnitId, AdSize.BANNER_HEIGHT_50)
        adListener = object : AdListener{
            override fun onLoggingImpression(p0: Ad?) {}
            override fun onAdLoaded(p0: Ad?) {
                callback.onLoaded()
            }

            override fun onError(p0: Ad?, p1: AdError?) {
                // The SDK error code and message pass through unchanged; both become null when the
                // error is null.
                callback.onFailed(-1, p1?.errorCode, p1?.errorMessage)
            }

            override fun onAdClicked(p0: Ad?) {
                callback.onClick()
            }
        }
        adView!!.loadAd(adView!!.buildLoadAdConfig().withAdListener(adListener).build())
    }

    override fun destroyAd() {
        adView?.destroy()
        adView = null
    }

    override fun tryShow(): Boolean {
        return false
    }

    override fun show(): Boolean {
        return if (super.show()) {
            // The null check guards the !! call; an invalidated view is reported as a failure
            // rather than placed.
            if (adView != null && !adView!!.isAdInvalidated()) {
                config.container?.removeAllViews()
                config.container?.addView(adView)
                // onShown is raised here when the view is placed, since the listener has no
                // display event to forward.
                callback.onShown()
                true
            } else {
                callback.onFailed(-1, null, "banner ad is invalidated")
                false
            }
        } else {
            false
        }
    }

    override fun getAd(): Any? = adView

    override fun release() {
        destroyAd()
        callback.onReleased()
    }

    override fun onLoaded() {
        logLoaded("ad_facebook_banner_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_facebook_banner_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_facebook_banner_show")
    }

    override fun onClick() {
        logClick("ad_facebook_banner_click")
    }
}
