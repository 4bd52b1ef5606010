/*
 * Keeps at most one app-open ad in memory and shows it over the current activity. refreshIfStale
 * starts a load when there is network and either no ad or an ad loaded four or more hours ago;
 * load lets only one request run at a time and, on success, stores the ad and its load time.
 * showIfAvailable runs the caller's continuation at once when nothing can be shown. Otherwise it
 * saves the continuation, marks the ad as showing and displays it. The close and show-failure
 * callbacks drop the ad, clear the showing flag, ask for a new ad, then run the saved continuation
 * once.
 */
package app.ads6

import app.ads.AdShowManager
import app.common.AnalyticsLogger
import app.network.NetworkChecker
import app.support.ActivityStack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solsazo.tygsmusic.MusicApp
import java.util.Date

/**
 * AdCache - 开屏广告预加载缓存
 */
class AdCache {

    /**
     * 加载结果回调
     * onAdLoaded: 广告加载成功
     * onLoadFailed: 广告加载失败
     */
    interface LoadCallback {
        fun onAdLoaded()
        fun onLoadFailed()
    }

    companion object {
        /**
         * PUBLICATION mode lets threads that race on first access each build an AdCache, but every
         * caller of value gets the single instance that was stored first.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.PUBLICATION) { AdCache() }

        fun getInstance(): AdCache = lazyInstance.value
    }

    var appOpenAd: AppOpenAd? = null
    var loadTimeMillis: Long = 0
    /**
     * True from the start of load until either load callback runs, so overlapping load calls
     * become no-ops.
     */
    var loading = false
    var showing = false
    /**
     * Continuation of the ad now on screen, run and cleared by whichever of the close or failure
     * callbacks fires.
     */
    var pendingCallback: (() -> Unit)? = null
    /**
     * One-shot observer of the next load result; it is cleared after either outcome, so it must be
     * set again before each load it should hear about.
     */
    var listener: LoadCallback? = null

    /** 当前缓存的广告 unit id，未加载时返回空字符串 */
    fun getAdUnitId(): String = appOpenAd?.adUnitId ?: ""

    /**
     * 如果广告不存在或已过期则重新加载
     */
    fun refreshIfStale() {
        if (!NetworkChecker.isNetworkAvailable()) return
        val appKey = "ca-app-pub-0000000000000000/0000000000"
        if(appKey.isEmpty()) return
        // With no cached ad the age check is skipped and a load starts straight away.
        if (appOpenAd == null) {
            load()
            return
        }
        // 超过4小时（60*60*4000ms）未使用则销毁重新加载
        if ((Date().time - loadTimeMillis) < 4 * 60 * 60 * 1000) return
        // The stale ad is dropped before load runs; if a load is already in flight, load returns
        // at once and the cache stays empty until that request succeeds.
        appOpenAd = null
        load()
    }

    /**
     * 如果有缓存广告则展示，否则立即执行 callback
     */
    fun showIfAvailable(placement: String, callbackAfterAd: () -> Unit) {
        val activity = ActivityStack.current
        // Any of these ends the call without showing, for example a second call while an ad is up,
        // or a current activity that is finishing.
        if (showing || appOpenAd == null || activity == null || activity.isFinishing || activity.isDestroyed) {
            callbackAfterAd()
            return
        }

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                val adUnitId = getAdUnitId()
                AnalyticsLogger.logEvent("ad_click", placement, exInfo2 = adUnitId)
            }
            override fun onAdDismissedFullScreenContent() {
                // Nulling the shown ad makes the refreshIfStale call below take the empty branch
                // and request a new ad before the continuation runs.
                appOpenAd = null
                showing = false
                AdShowManager.resumeAutoPlay()
                val adUnitId = getAdUnitId()
                AnalyticsLogger.logEvent("ad_close", placement, exInfo2 = adUnitId)
                refreshIfStale()
                pendingCallback?.invoke()
                pendingCallback = null
            }

            // Same cleanup as a close, but without resumeAutoPlay, because pauseAutoPlay is only
            // called once the ad has actually been shown.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                showing = false
                val message: String = adError.message

                val adUnitId = getAdUnitId()
                AnalyticsLogger.logEvent("ad_show_failed", placement, message, exInfo2 = adUnitId)
                refreshIfStale()
                pendingCallback?.invoke()
                pendingCallback = null
            }

            override fun onAdShowedFullScreenContent() {
                AdShowManager.pauseAutoPlay()
                val adUnitId = getAdUnitId()
                AnalyticsLogger.logEvent("ad_show", placement, exInfo2 = adUnitId)
            }
        }
        // Stored only for an ad that shows, so a skipped call keeps the callback of an ad already
        // on screen. Set before show so a second call while this ad is up goes straight to its callback.
        pendingCallback = callbackAfterAd
        showing = true
        appOpenAd?.show(activity)
    }

    fun load() {
        if (loading) return
        loading = true
        // The completion listener is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(MusicApp.app) { }

        AnalyticsLogger.logAdStartLoad("ca-app-pub-0000000000000000/0000000000")
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            MusicApp.app,
            "ca-app-pub-0000000000000000/0000000000",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // This timestamp is what refreshIfStale measures the four-hour age against.
                    loadTimeMillis = Date().time
                    loading = false
                    listener?.onAdLoaded()
                    listener = null
                    AnalyticsLogger.logAdLoaded(getAdUnitId())
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load leaves appOpenAd unchanged; after refreshIfStale that means it
                    // stays null.
                    loading = false
                    listener?.onLoadFailed()
                    listener = null
                    AnalyticsLogger.logAdLoadFailed(error.message, "ca-app-pub-0000000000000000/0000000000")
                }
            }
        )
    }
}
