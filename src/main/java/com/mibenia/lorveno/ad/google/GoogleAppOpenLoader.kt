/*
 * Loads one Google app open ad and shows it only while it is still fresh. load() registers a
 * callback that records loadTime, stores the ad and attaches an AppOpenFullScreenCallback before
 * it reports success to callback. show() and canShow() read that stored state. Load failures and
 * attempts to show a missing or stale ad both reach callback.onFailed with error type -1.
 */
package com.mibenia.lorveno.ad.google

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import gf.Clock
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class GoogleAppOpenLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {
    /**
     * Null until a load succeeds and again after clear(). A stale ad stays here until a new load
     * or clear() replaces it.
     */
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Set from Clock.now() when the ad arrives, and 0 before the first load.
     */
    var loadTime: Long = 0L

    override fun onLoaded() {
        this.logLoaded("ad_google_appopenad_loaded")
    }

    override fun onShow() {
        this.logShow("ad_google_appopenad_show")
    }

    override fun onClick() {
        this.logClick("ad_google_appopenad_click")
    }

    override fun onFailed(errorType: Int, errorCode: Int?, errorMsg: String?) {
        this.logFailed("ad_google_appopenad_faild", errorCode, errorMsg)
    }

    override fun onCanShow() {
        this.logCanShow("is_ad_can_show")
    }

    override fun onDestroy() {
        this.clear()
        callback.onDestroyed()
    }

    override fun getAd(): Any? {
        return appOpenAd
    }

    /**
     * Shows the ad as a side effect: with a stored ad and config.isShowing false it returns
     * show()'s result, and otherwise false.
     */
    override fun canShow(): Boolean {
        if (appOpenAd != null) {
            if (!config.isShowing) {
                return this.show()
            }
        }
        return false
    }

    override fun clear() {
        appOpenAd = null
        loadCallback = null
    }

    override fun show(): Boolean {
        if (super.show()) {
            // A loaded app open ad is only shown within four hours of loading
            if (appOpenAd != null && (Clock.now() - loadTime < (4 * 3600000L))) {
                appOpenAd!!.show(activity)
                return true
            } else {
                callback.onFailed(-1, null, "app open ad is invalidated")
            }
        }
        return false
    }

    override fun load() {
        // Held in a field until clear(). adUnitId!! below throws if the config has no unit id.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                loadTime = Clock.now()
                this@GoogleAppOpenLoader.appOpenAd = appOpenAd
                appOpenAd.fullScreenContentCallback =
                    AppOpenFullScreenCallback(this@GoogleAppOpenLoader)
                callback.onLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                callback.onFailed(-1, loadAdError?.code, loadAdError?.message)
            }
        }
        AppOpenAd.load(
            activity,
            config.adUnitId!!,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

}
