/*
 * Receives the result of the load started by InterstitialAdManager.execute. On success it stores
 * the ad and its load time on the manager. Both outcomes clear manager.selected, so the next
 * execute call may start a new load.
 */
package app.ads5

import app.common.AnalyticsLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * 全屏广告 - 状态
 */
class InterstitialLoadCallback(private val manager: InterstitialAdManager) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AnalyticsLogger.logAdLoadFailed(loadAdError.message,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // Nothing retries here; a new load waits for the next execute call.
        manager.selected = false
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        manager.interstitialAd = interstitialAd
        manager.selected = false
        // isActive measures its one-hour expiry from this timestamp.
        manager.loadTime = System.currentTimeMillis()
        AnalyticsLogger.logAdLoaded(manager.title)
    }
}
