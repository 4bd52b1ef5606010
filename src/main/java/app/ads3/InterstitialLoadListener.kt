package app.ads3

import app.common.AnalyticsLogger
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

/**
 * Load listener for the interstitial ad unit.
 * Holds a reference to the manager so it can set the loaded ad.
 */
class InterstitialLoadListener(private val manager: InterstitialAdManager) : PAGInterstitialAdLoadListener {
    override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
        // Storing the ad makes the manager report active and stops further loads in `execute`.
        manager.interstitialAd = interstitialAd
        // Clearing the flag on both outcomes lets `execute` try again; on error the ad stays null
        // so a retry reloads.
        manager.selected = false
        AnalyticsLogger.logAdLoaded(InterstitialAdManager.SLOT_ID)
    }

    override fun onError(errorCode: Int, message: String) {
        AnalyticsLogger.logAdLoadFailed(message, InterstitialAdManager.SLOT_ID)
        manager.selected = false
    }
}
