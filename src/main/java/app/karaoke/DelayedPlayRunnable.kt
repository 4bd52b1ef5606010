/*
 * Raises the web view's canPlay flag, then calls play() on the same player, in that order.
 */
package app.karaoke

import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

/**
 * Posted 500 ms after the karaoke queue is set, when the video view sits in its container: the
 * video may start and playback begins.
 */
class DelayedPlayRunnable(private val activity: KaraokeActivity, private val kind: Int) : Runnable {

    override fun run() {
        activity.player.player.webView.canPlay = true
        activity.player.player.play()
    }
}
