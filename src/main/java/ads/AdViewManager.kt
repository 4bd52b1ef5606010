/*
 * Moves the player's web view between two ad containers. detachAdView pulls the view out of
 * whatever parent holds it. switchAdContainer shows or hides the web card, then reattaches the
 * view to the web card when rating is enabled or to the normal card otherwise.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solsazo.tygsmusic.MusicApp
import app.player.PlaySource
import app.player.PlaySourceHolder
import ui.listeners.VideoWebView

@Suppress("unused")
class AdViewManager {
    var isAdShown = false

    companion object {
        /**
         * Holds a Lazy, so callers read instance.value; creation is synchronized.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdViewManager() }

        fun detachAdView(): VideoWebView? {
            // Only the MUSIC_TYB source yields a player; any other source gives null.
            val mediaPlayer=when (PlaySourceHolder.currentPlaySource) {
                PlaySource.MUSIC_TYB -> {
                    MusicApp.mediaPlayService?.player
                }
                else -> null
            }
            val videoWebView = mediaPlayer?.player?.webView
            val parent = videoWebView?.parent
            // An Android view can have only one parent, so removing it first lets the later
            // addView succeed.
            if (parent is ViewGroup) {
                parent.removeView(videoWebView)
            }
            return videoWebView
        }

        fun switchAdContainer(
            isRateEnabled: Boolean,
            normalAdCard: FrameLayout?,
            webAdCard: FrameLayout?
        ) {
            if (isRateEnabled) {
                webAdCard?.visibility = View.VISIBLE
                // With no view to move, the card is still made visible.
                val adView = detachAdView() ?: return
                webAdCard?.addView(
                    adView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                webAdCard?.visibility = View.GONE
                val adView = detachAdView() ?: return
                normalAdCard?.addView(
                    adView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }
}
