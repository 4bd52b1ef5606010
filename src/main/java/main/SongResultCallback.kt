/*
 * Replaces the play queue with the single song and shows the mini player.
 */
package main

import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.MainActivity

/**
 * The song a link opened: it becomes the play queue and the mini player is shown.
 */
class SongResultCallback(private val activity: MainActivity) : (SongInfo) -> Unit {
    override fun invoke(song: SongInfo) {
        // With no media service running, the song is dropped and the mini player stays hidden.
        val player = MusicApp.mediaPlayService?.player ?: return
        player.setPlaylist(listOf(song), 0)
        activity.showMiniPlayer()
    }
}
