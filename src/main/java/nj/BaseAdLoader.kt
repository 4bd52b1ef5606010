/*
 * Wraps the caller's AdCallback in its own wrapper, so shared ad state is updated before the
 * caller hears of each event. The wrapper keeps config.isShowing in step with shown, closed and
 * released events. It also records show times for AdShowInterceptor and click counts for
 * AdClickInterceptor, both held by AdManager.instance. Subclasses override the load, show and
 * destroy steps and the hooks, and they must report events through callback.
 */
package nj

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mibenia.lorveno.AdManager
import com.mibenia.lorveno.intercept.AdClickInterceptor
import com.mibenia.lorveno.intercept.AdShowInterceptor
import lj.AdConfig
import pj.AdCallback
import qj.SpHelper

/**
 * Base of the lorveno ad loaders. The callback the loaders call first reaches the loader's own
 * hook (onLoaded, onShow/onShown, onClick, onFailed), which logs the event, and then the caller's
 * callback. Both loader generations are served: load/show/canShow/clear/onDestroy and
 * loadAd/showAd/shouldAutoShow/destroyAd/release lead to the same steps. A show is refused
 * while an interceptor objects.
 */
abstract class BaseAdLoader(val activity: Activity, val config: AdConfig, callback: AdCallback) {

    /**
     * Only forwarded to after the loader's own step. Ad code must be given callback, not this
     * object, or the bookkeeping is skipped.
     */
    private val target = callback

    val callback: AdCallback = object : AdCallback {
        override fun onLoaded() {
            this@BaseAdLoader.onLoaded()
            target.onLoaded()
        }

        override fun onFailed(type: Int, errorCode: Int?, errorMsg: String?) {
            this@BaseAdLoader.onFailed(type, errorCode, errorMsg)
            target.onFailed(type, errorCode, errorMsg)
        }

        override fun onClick() {
            // The click is counted before the hooks run, so the limit flag is already updated when
            // they do.
            countClick()
            this@BaseAdLoader.onClick()
            target.onClick()
        }

        override fun onShown() {
            config.isShowing = true
            // A null position id skips the show-time record, but isShowing is still set.
            val positionId = config.positionId
            // Every AdShowInterceptor stores the same millisecond timestamp under this position
            // id.
            if (positionId != null) {
                AdManager.instance.interceptors.filterIsInstance<AdShowInterceptor>()
                    .forEach { it.lastShowTimes[positionId] = System.currentTimeMillis() }
            }
            // onShow defaults to onShown, so a subclass can override either one.
            onShow()
            target.onShown()
        }

        override fun onClosed() {
            // Closed and released both clear isShowing, so a later show is no longer refused.
            config.isShowing = false
            target.onClosed()
        }

        override fun onReleased() {
            config.isShowing = false
            target.onReleased()
        }
    }

    init {
        // Set at construction because countClick writes preferences through AdManager.context.
        AdManager.context = activity.applicationContext
    }

    open fun load() = loadAd()
    open fun loadAd() {}

    /** Shows the loaded ad; here only the interceptors are asked. */
    open fun show(): Boolean = showAd()
    open fun showAd(): Boolean {
        // One interceptor returning true is enough to block. With no interceptors the show goes
        // ahead and onCanShow runs.
        val blocked = AdManager.instance.interceptors.any { it.shouldIntercept(activity, config) }
        if (!blocked) onCanShow()
        return !blocked
    }

    /** Shows the ad if one is loaded and nothing is showing. */
    open fun canShow(): Boolean = tryShow()
    open fun tryShow(): Boolean = shouldAutoShow()
    /**
     * Defaults to false, so canShow and tryShow report no show unless a subclass overrides this.
     */
    open fun shouldAutoShow(): Boolean = false

    open fun destroyAd() {}
    open fun clear() = destroyAd()
    /**
     * The ad is destroyed first. onReleased then goes through the wrapper, which clears isShowing
     * and tells the caller.
     */
    open fun release() {
        clear()
        callback.onReleased()
    }
    open fun onDestroy() = release()

    open fun getAdView(): Any? = null
    open fun getAd(): Any? = getAdView()

    open fun onLoaded() {}
    open fun onShow() = onShown()
    open fun onShown() {}
    open fun onClick() {}
    open fun onFailed(type: Int, errorCode: Int?, errorMsg: String?) {}
    open fun onCanShow() = checkCanShow()
    open fun checkCanShow() {}

    /**
     * Every variant funnels into log, which passes the event name to Analytics unchanged.
     */
    fun logEvent(event: String) = log(event, null, null)
    fun logLoaded(event: String) = log(event, null, null)
    fun logShow(event: String) = log(event, null, null)
    fun logShown(event: String) = log(event, null, null)
    fun logClick(event: String) = log(event, null, null)
    fun logCanShow(event: String) = log(event, null, null)
    fun logFailed(event: String, errorCode: Int?, errorMsg: String?) = log(event, errorCode, errorMsg)
    fun logFailure(event: String, errorCode: Int?, errorMsg: String?) = log(event, errorCode, errorMsg)

    private fun log(event: String, errorCode: Int?, errorMsg: String?) {
        val bundle = Bundle()
        bundle.putString("position_id", config.positionId)
        bundle.putString("ad_unit_id", config.adUnitId)
        // Error fields are added only when present, so other events carry just the two ids.
        if (errorCode != null) bundle.putInt("error_code", errorCode)
        if (errorMsg != null) bundle.putString("error_msg", errorMsg)
        FirebaseAnalytics.getInstance(activity).logEvent(event, bundle)
    }

    /** Counts today's clicks for the daily click limit. */
    private fun countClick() {
        AdManager.instance.interceptors.filterIsInstance<AdClickInterceptor>().forEach {
            // The stored daily count is restored before this click is added to it.
            it.restoreDailyClickCount()
            it.clickCount++
            SpHelper.put(AdManager.context, "ad_click_limit_click_num", it.clickCount)
            SpHelper.put(AdManager.context, "ad_click_limit_last_time", System.currentTimeMillis())
            // A clickLimit of 0 or less means no limit. For example, with a limit of 3, the third
            // click sets limitReached.
            if (it.clickLimit > 0 && it.clickCount >= it.clickLimit) it.limitReached = true
        }
    }
}
