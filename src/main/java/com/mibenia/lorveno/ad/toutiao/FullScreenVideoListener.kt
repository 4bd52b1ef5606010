/*
 * Forwards the full-screen video ad's click, close and show events from the Toutiao SDK to the
 * owning loader's callback, and ignores skip and completion events.
 */
package com.mibenia.lorveno.ad.toutiao

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class FullScreenVideoListener(private val loader: TTFullScreenVideoLoader) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    override fun onSkippedVideo() {
    }

    override fun onAdVideoBarClick() {
        loader.callback.onAdClicked()
    }

    override fun onVideoComplete() {
    }

    override fun onAdClose() {
        loader.callback.onAdClosed()
    }

    override fun onAdShow() {
        loader.callback.onAdShown()
    }
}
