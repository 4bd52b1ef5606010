/*
 * Loads an IronSource smart-size banner and places it into the configured container on request.
 * loadAd creates the banner layout, connects its listener to the shared AdCallback and starts the
 * load. The caller must then call showAd, because shouldAutoShow is false. bannerLayout is the
 * state shared by showAd, getAdView and destroyAd, and release tears it down before reporting the
 * release.
 */
package com.mibenia.lorveno.ad.ironsource

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class IronSourceBannerLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    /**
     * Null until loadAd runs and again after destroyAd; showAd reports a failure while it is null.
     */
    private var bannerLayout: IronSourceBannerLayout? = null

    override fun loadAd() {
        bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART)
        bannerLayout?.let {
            it.bannerListener = object : BannerListener {
                override fun onBannerAdLoaded() = callback.onAdLoaded()
                override fun onBannerAdScreenPresented() = callback.onAdShown()
                override fun onBannerAdScreenDismissed() = callback.onAdClosed()
                override fun onBannerAdClicked() = callback.onAdClicked()
                override fun onBannerAdLeftApplication() {}
                // Failures pass -1 as the first argument, followed by the SDK's error code and
                // message.
                override fun onBannerAdLoadFailed(e: IronSourceError) {
                    callback.onAdFailed(-1, e.errorCode, e.errorMessage)
                }
            }
            IronSource.loadBanner(it, config.codeId)
        }
    }

    override fun getAdView() = bannerLayout
    override fun shouldAutoShow() = false

    override fun showAd(): Boolean {
        if (!super.showAd()) return false
        return bannerLayout?.let {
            // When config.container is null nothing is added, yet true is still returned; adding
            // the same layout a second time without removing it makes addView throw, because the
            // view already has a parent.
            config.container?.addView(
                it,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            true
        } ?: run { callback.onAdFailed(-1, null, "banner ad is invalidated"); false }
    }

    override fun destroyAd() {
        IronSource.destroyBanner(bannerLayout)
        bannerLayout = null
    }

    override fun onCanShow() = logEvent("is_ad_can_show")
    override fun onLoaded() = logLoaded("ad_iron_source_banner_loaded")
    override fun onShown() = logShown("ad_iron_source_banner_show")
    override fun onFailed(codeId: Int, errCode: Int?, errMsg: String?) =
        logFailed("ad_iron_source_banner_failed", errCode, errMsg)

    override fun onClick() = logClick("ad_iron_source_banner_click")

    override fun release() {
        destroyAd()
        callback.onAdReleased()
    }
}
