/*
 * PlaylistPlayer drives the queue and asks this subclass for its engine and its play source. The
 * WebViewPlayer reports back through the callback set in init.
 */
package app.player

import android.content.Context
import android.view.ViewGroup
import com.solsazo.tygsmusic.logic.bean.SongInfo

/**
 * The song player: plays a queue of SongInfo by their YouTube video ids through a WebViewPlayer,
 * whose VideoWebView hosts the YouTube iframe player and is also the video surface.
 * MediaPlayService holds the app's instance; KaraokeActivity makes its own.
 */
class MediaPlayer(context: Context) : PlaylistPlayer<SongInfo>(context) {
    /**
     * The engine, created with the player and never rebuilt, so its callback is set once in init.
     */
    val player = WebViewPlayer(context)

    /**
     * This runs during construction, so the engine's callback is already set before any caller can
     * start playback.
     */
    init {
        player.callback = this
    }

    override fun getPlayer(): BasePlayer {
        return player
    }

    override fun getPlaySource(): PlaySource {
        return PlaySource.MUSIC_TYB
    }

    /**
     * Moves the video view into container, filling it; a view has one parent, so it leaves its
     * current container first.
     */
    fun attachTo(container: ViewGroup) {
        val videoView = player.webView
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        container.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
