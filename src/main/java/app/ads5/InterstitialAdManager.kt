/*
 * Keeps at most one loaded interstitial ad, loads it on demand and shows it by starting a carrier
 * activity. execute starts a load only when the network is up, no ad is held and no load is in
 * flight; InterstitialLoadCallback then stores the ad and load time. The inherited selected flag
 * marks a load in flight and is cleared by that callback. FullScreenAdCallback clears
 * interstitialAd on dismiss or on a failed show and calls execute again, so the next ad is
 * preloaded.
 */
package app.ads5

import android.content.Intent
import app.common.AnalyticsLogger
import app.network.NetworkChecker
import app.playback.TimerOption
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ad.carrier.AdmobInterstitialAdActivity
import com.solsazo.tygsmusic.ad.carrier.SplashAdmobInterstitialAdActivity
import com.solsazo.tygsmusic.ui.base.BaseActivity

/**
 * 全屏广告
 */
class InterstitialAdManager : TimerOption() {


    /**
     * Set by InterstitialLoadCallback.onAdLoaded. Cleared by FullScreenAdCallback and by isActive
     * once the ad is stale.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Time of the last successful load in epoch millis; 0 means none.
     */
    var loadTime: Long = 0
    /**
     * Run at most once: FullScreenAdCallback invokes it after a dismiss or a failed show, then
     * nulls it.
     */
    var dismissCallback: (() -> Unit)? = null

    override val title: String
        get() = interstitialAd?.adUnitId ?: ""

    override val isActive: Boolean
        get() {

            // A loaded ad is dropped after one hour
            if (System.currentTimeMillis() - loadTime >= 3600000L) {
                // Example: an ad loaded at T is dropped on the first check at or after T+3,600,000
                // ms, and isActive then returns false.
                interstitialAd = null
                loadTime = 0
            }

            return interstitialAd != null
        }

    override fun execute() {

        // When offline, nothing happens and selected is left unchanged, so a later call can still
        // load.
        if (!NetworkChecker.isNetworkAvailable()) return

        if (interstitialAd == null) {

            // This guard stops repeated execute calls during a load from starting a second
            // request.
            if (!selected) {
                selected = true
                MobileAds.initialize(MusicApp.app) { }

                val adRequest = AdRequest.Builder().build()
                AnalyticsLogger.logAdStartLoad("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                InterstitialAd.load(MusicApp.app,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    adRequest,
                    InterstitialLoadCallback(this))
            }
        }
    }


    /**
     * isSplash picks which carrier activity is started. Both get category under "tag", and the
     * result returns to activity under requestCode.
     */
    override fun showOn(activity: BaseActivity<*>, requestCode: Int, category: String, isSplash: Boolean) {
        if (isSplash) {
            val intent = Intent(activity, SplashAdmobInterstitialAdActivity::class.java)
            intent.putExtra("tag", category)
            intent.putExtra("isSplash", true)
            activity.startActivityForResult(intent, requestCode)
        } else {
            val intent = Intent(activity, AdmobInterstitialAdActivity::class.java)
            intent.putExtra("tag", category)
            intent.putExtra("isSplash", false)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /**
         * A single shared manager, created on first access.
         */
        val instance: InterstitialAdManager by lazy {
            InterstitialAdManager()
        }
    }

}
