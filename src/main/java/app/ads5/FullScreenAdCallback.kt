package app.ads5

import app.common.AnalyticsLogger
import app.support.PreferenceDelegate
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.solsazo.tygsmusic.MusicApp
import app.ads.AdShowManager

/**
 * 全屏广告
 */
class FullScreenAdCallback(
    private val adTag: String,
    private val manager: InterstitialAdManager,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        AnalyticsLogger.logEvent("ad_click", adTag, exInfo2 = manager.title)
    }

    override fun onAdDismissedFullScreenContent() {
        // Record the time of this ad and the total number of ads shown
        var adShowTime by PreferenceDelegate("sp_ad_show_time", 0L)
        adShowTime = System.currentTimeMillis()
        var adShowCount by PreferenceDelegate("sp_ad_show_count", 0)
        adShowCount += 1
        // The ad is single-use. Clearing it before execute is what makes execute start loading a
        // replacement.
        manager.interstitialAd = null
        AdShowManager.resumeAutoPlay()
        AnalyticsLogger.logEvent("ad_close", adTag, exInfo2 = manager.title)
        manager.execute()
        // Once the ad is dismissed, invoke the callback if there is one.
        manager.dismissCallback?.invoke()
        // It is cleared after running, so a later dismissal or show failure cannot fire it again.
        manager.dismissCallback = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Clearing the ad here lets execute below request a new one.
        manager.interstitialAd = null
        AnalyticsLogger.logEvent("ad_show_failed", adTag, adError.message, exInfo2 = manager.title)
        manager.execute()
        // Once the ad is failed to show, invoke the callback if there is one.
        manager.dismissCallback?.invoke()
        manager.dismissCallback = null
    }

    override fun onAdShowedFullScreenContent() {
        // Auto play is switched off while the ad is on screen. On dismissal,
        // AdShowManager.resumeAutoPlay is called.
        MusicApp.mediaPlayService?.player?.player?.webView
            ?.setCanPlayAuto(false)
        AnalyticsLogger.logEvent("ad_show", adTag, exInfo2 = manager.title)
    }

    override fun onAdImpression() {
    }
}
