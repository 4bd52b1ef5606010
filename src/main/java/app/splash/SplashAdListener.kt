/*
 * Handles the outcome of app-open ad loading for the splash screen, and either outcome cancels and
 * clears the activity's timer. After a load, the ad is shown only if a cached ad exists, is fresh
 * and the network is up. SplashSkipAction, which calls navigateToMain, is then passed along for
 * showIfAvailable to use. Otherwise the reason is logged.
 */
package app.splash

import app.ads6.AdCache
import app.common.AnalyticsLogger
import app.network.NetworkChecker
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solsazo.tygsmusic.ui.splash.SplashActivity
import java.util.Date

class SplashAdListener(private val activity: SplashActivity) : AdCache.LoadCallback {
    override fun onAdLoaded() {
        activity.timer?.cancel()
        activity.timer = null
        val showAction = SplashSkipAction(activity)
        AnalyticsLogger.logEvent("ad_can_show", "splash_ad")
        val adCache = AdCache.getInstance()
        val appOpenAd: AppOpenAd? = adCache.appOpenAd
        var hasLoadAd = false
        // Only an ad loaded less than four hours ago counts
        if (appOpenAd != null && Date().time - adCache.loadTimeMillis < 14400000L) {
            hasLoadAd = true
        }
        if (NetworkChecker.isNetworkAvailable() && hasLoadAd) {
            AdCache.getInstance().showIfAvailable("splash_ad", showAction)
            AnalyticsLogger.logEvent("ad_pre_show", "splash_ad", null, AdCache.getInstance().getAdUnitId())
        } else {
            // The reason records both checks, e.g. "net = true ; hasLoadAd = false" when the
            // cached ad is missing or stale.
            AnalyticsLogger.logAdShowLimit(
                "splash_ad",
                "net = " + NetworkChecker.isNetworkAvailable() + " ; hasLoadAd = " + hasLoadAd,
                AdCache.getInstance().getAdUnitId()
            )
        }
        // Set on both branches, including when no ad was shown.
        activity.pendingNavigation = true
    }

    /**
     * A failed load leaves the hand-over to the splash's 2 s task (or its no-network status).
     */
    override fun onLoadFailed() {
        activity.timer?.cancel()
        activity.timer = null
    }

    class SplashSkipAction(private val activity: SplashActivity) : () -> Unit {
        override fun invoke() {
            activity.navigateToMain()
        }
    }
}
