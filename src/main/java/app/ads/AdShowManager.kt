/*
 * Wraps the InterstitialAdManager singleton for the screens. showInterstitial either runs the
 * caller's action at once or parks it in the activity's resultCallbacks until the ad activity
 * returns. The other calls start a load, report whether the manager is idle, and toggle the
 * player's auto-play flag around full-screen ads.
 */
package app.ads

import app.ads5.InterstitialAdManager
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ui.base.BaseActivity

/**
 * Shows the interstitial before an action. The action never waits on an ad that is not there:
 * without a loaded interstitial it runs at once.
 */
object AdShowManager {

    /** Request code of the ad activity; the action of the latest show is kept under it. */
    private const val REQUEST_CODE = 0x4D00

    /**
     * A getter, so each use reads the current instance instead of one captured earlier.
     */
    private val interstitial get() = InterstitialAdManager.instance

    /**
     * Shows the loaded interstitial and runs [action] once it is closed, or runs [action] at once
     * when no interstitial is loaded.
     */
    fun showInterstitial(activity: BaseActivity<*>, tag: String, action: () -> Unit) {
        // A finishing activity takes the same path as a missing ad: the action runs now and a new
        // load starts.
        if (!interstitial.isActive || activity.isFinishing) {
            action()
            preloadInterstitial()
            return
        }
        // The ad activity answers RESULT_OK when the ad is closed or could not be shown.
        activity.resultCallbacks[REQUEST_CODE] = action
        interstitial.showOn(activity, REQUEST_CODE, tag, false)
    }

    /** Starts loading an interstitial unless one is held or loading. */
    fun preloadInterstitial() {
        interstitial.execute()
    }

    /** True when no interstitial is held or loading (a held ad older than an hour is dropped). */
    fun isIdledAd(): Boolean {
        return !interstitial.isActive && !interstitial.selected
    }

    /** The player may start videos by itself again once a full-screen ad is gone. */
    fun resumeAutoPlay() {
        MusicApp.mediaPlayService?.player?.player?.webView?.setCanPlayAuto(true)
    }

    /** Keeps the player from starting a video while a full-screen ad is on screen. */
    fun pauseAutoPlay() {
        MusicApp.mediaPlayService?.player?.player?.webView?.setCanPlayAuto(false)
    }
}
