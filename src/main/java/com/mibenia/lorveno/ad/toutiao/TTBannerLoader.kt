/*
 * Loads a Toutiao banner express ad sized to the screen width and renders it into the configured
 * container. loadAd keeps the first ad of the returned list in bannerAd and reports onAdLoaded.
 * The caller must invoke showAd, because shouldAutoShow is false; showAd attaches an interaction
 * listener and starts rendering. The view only reaches the container when rendering succeeds, and
 * destroyAd and release destroy the ad and clear the reference.
 */
package com.mibenia.lorveno.ad.toutiao

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class TTBannerLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    private var bannerAd: TTNativeExpressAd? = null

    override fun loadAd() {
        val adManager = TTAdSdk.getAdManager().createAdNative(activity)
        val context: Context = activity
        // the express view width is the screen width in dp
        val windowManager = context.getSystemService("window") as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // For example, 1080 pixels at density 3.0 gives an accepted width of 360 dp, with the
        // height fixed at BANNER_H.
        val adSlot = AdSlot.Builder()
            .setCodeId(config.codeId)
            .setExpressViewAcceptedSize(
                metrics.widthPixels / context.resources.displayMetrics.density,
                BANNER_H
            )
            .build()
        adManager.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(errorCode: Int, errorMessage: String?) {
                callback.onAdFailed(-1, errorCode, errorMessage)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // A null or empty list returns without any callback, so neither loaded nor failed
                // is reported for that load.
                if (ads.isNullOrEmpty()) return
                bannerAd = ads[0]
                callback.onAdLoaded()
            }
        })
    }

    override fun getAdView() = bannerAd
    override fun shouldAutoShow(): Boolean = false

    override fun showAd(): Boolean {
        if (!super.showAd()) return false
        bannerAd?.let {
            it.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                    callback.onAdClicked()
                }

                // Shown is reported from onRenderSuccess, once the view is in the container, not
                // from this SDK event.
                override fun onAdShow(view: View?, type: Int) {
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    callback.onAdFailed(-1, code, msg)
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // Earlier views in the container are cleared first; with no container the view
                    // is dropped, but onAdShown still fires.
                    config.container?.let { container ->
                        container.removeAllViews()
                        container.addView(view)
                    }
                    callback.onAdShown()
                }
            })
            it.render()
            // true means rendering was started; a render failure arrives later through
            // onRenderFail.
            return true
        } ?: run {
            callback.onAdFailed(-1, null, "banner ad is invalidated")
        }
        return false
    }

    override fun destroyAd() {
        bannerAd?.destroy()
        bannerAd = null
    }

    override fun onCanShow() = logEvent("is_ad_can_show")
    override fun onLoaded() = logLoaded("ad_tt_banner_loaded")
    override fun onShown() = logShown("ad_tt_banner_show")
    override fun onFailed(codeId: Int, errCode: Int?, errMsg: String?) =
        logFailed("ad_tt_banner_failed", errCode, errMsg)

    override fun onClick() = logClick("ad_tt_banner_click")
    override fun release() {
        destroyAd()
        callback.onAdReleased()
    }

    companion object {
        private const val BANNER_H = 50f
    }
}
