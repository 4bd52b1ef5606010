/*
 * Clicks and shows are only forwarded; on close or show failure the loader drops its ad first, so
 * it no longer holds the used ad when the callback runs.
 */
package com.mibenia.lorveno.ad.google

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen events of a Google app-open ad, passed to its loader's callback. The ad is used
 * once: it is dropped when it closes or fails to show.
 */
class AppOpenFullScreenCallback(private val loader: GoogleAppOpenLoader) : FullScreenContentCallback() {
    override fun onAdClicked() {
        loader.callback.onClicked()
    }

    override fun onAdShowedFullScreenContent() {
        loader.callback.onShown()
    }

    override fun onAdDismissedFullScreenContent() {
        loader.clear()
        loader.callback.onClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        loader.clear()
        // -1 is passed as the first argument, followed by the AdError's code and message.
        loader.callback.onFailed(-1, adError.code, adError.message)
    }
}
