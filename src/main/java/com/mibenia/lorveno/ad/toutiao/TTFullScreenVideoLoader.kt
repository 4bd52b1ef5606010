/*
 * Loads a Toutiao full-screen video ad and shows it over the activity. The load callback stores
 * the ad, attaches a FullScreenVideoListener so that click, close and show events reach the
 * callback, and reports onAdLoaded. showAd then hands the stored ad to the SDK. destroyAd and
 * release only drop the reference.
 */
package com.mibenia.lorveno.ad.toutiao

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class TTFullScreenVideoLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun loadAd() {
        val adManager = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(config.codeId)
            .build()
        adManager.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    callback.onAdFailed(-1, errorCode, errorMessage)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    fullScreenVideoAd = ad
                    ad.setFullScreenVideoAdInteractionListener(FullScreenVideoListener(this@TTFullScreenVideoLoader))
                    // Loaded is reported here, without waiting for the cached signal, since
                    // onFullScreenVideoCached does nothing.
                    callback.onAdLoaded()
                }

                override fun onFullScreenVideoCached() {
                }
            })
    }

    override fun getAdView() = fullScreenVideoAd
    /**
     * Shows at once when an ad is held and nothing is already showing; otherwise returns false
     * without touching the ad.
     */
    override fun shouldAutoShow() = if (fullScreenVideoAd != null && !config.isShowing) showAd() else false

    override fun showAd(): Boolean {
        if (!super.showAd()) return false
        fullScreenVideoAd?.let {
            // The ad stays in fullScreenVideoAd after showing, so a later showAd call passes the
            // same object to the SDK again.
            it.showFullScreenVideoAd(activity)
            return true
        } ?: run {
            callback.onAdFailed(-1, null, "video ad is invalidated")
        }
        return false
    }

    override fun destroyAd() {
        fullScreenVideoAd = null
    }

    override fun onCanShow() = logEvent("is_ad_can_show")
    override fun onLoaded() = logLoaded("ad_tt_fullscreen_video_loaded")
    override fun onShown() = logShown("ad_tt_fullscreen_video_show")
    override fun onFailed(codeId: Int, errCode: Int?, errMsg: String?) =
        logFailed("ad_tt_fullscreen_video_failed", errCode, errMsg)

    override fun onClick() = logClick("ad_tt_fullscreen_video_click")
    override fun release() {
        fullScreenVideoAd = null
        callback.onAdReleased()
    }
}
