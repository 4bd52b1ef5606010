/*
 * Builds the PAG SDK configuration and starts SDK initialization when the single lazily created
 * instance is first constructed, then requests an interstitial on each execute call. Loading is
 * asynchronous: execute sets selected and hands an InterstitialLoadListener to loadAd, which
 * stores the ad and clears selected on success, or only clears selected on error. isActive is true
 * while an ad is held.
 */
package app.ads3

import app.common.AnalyticsLogger
import app.playback.TimerOption
import app.network.NetworkChecker
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ui.base.BaseActivity

/**
 * Pangle (PAG SDK) interstitial ad slot.
 * Initializes the SDK on creation and loads an ad on demand.
 */
class InterstitialAdManager : TimerOption() {

    override val title get() = ""
    override val isActive get() = interstitialAd != null

    val adRequest = PAGInterstitialRequest()
    var interstitialAd: PAGInterstitialAd? = null

    companion object {
        const val SLOT_ID = ""
        /**
         * Reading instance.value constructs the manager, and so runs SDK init, only on first
         * access.
         */
        val instance = lazy { InterstitialAdManager() }
    }

    init {
        val pAGConfig = PAGConfig.Builder()
            .appId(SLOT_ID)
            .appIcon(R.mipmap.ic_launcher)
            .debugLog(true)
            .supportMultiProcess(false)
            .setChildDirected(0)
            .setGDPRConsent(0)
            .setDoNotSell(1)
            .build()
        PAGSdk.init(MusicApp.app, pAGConfig, object : PAGSdk.PAGInitCallback {
            override fun success() {
            }
            override fun fail(code: Int, msg: String) {
            }
        })
    }

    override fun execute() {
        if (!NetworkChecker.isNetworkAvailable()) return
        // selected acts as an in-flight guard: a second execute before the listener answers is
        // ignored, and no new load starts while interstitialAd is non-null.
        if (interstitialAd == null && !selected) {
            selected = true
            AnalyticsLogger.logAdStartLoad(SLOT_ID)
            PAGInterstitialAd.loadAd(SLOT_ID, adRequest, InterstitialLoadListener(this))
        }
    }

    override fun showOn(activity: BaseActivity<*>, initialDelaySeconds: Int, tag: String, allowInDebug: Boolean) {
    }
}
