/*
 * Rebinds every row of the song list whenever the player's source changes; title, progress and
 * state events are ignored.
 */
package app.songlist

import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter

/**
 * Listens to player events.
 * Refreshes the song list when the playback source changes.
 */
class SongPlaybackListener(private val adapter: SongListItemAdapter) : PlayerListener<SongInfo> {
    override fun onTitleChanged(title: String?) {
    }

    override fun onProgressChanged(
        duration: Long,
        durationFormat: String,
        position: Long,
        currentFormat: String
    ) {
    }

    override fun onSourceChanged(source: PlaySource, item: SongInfo?) {
        // Redraws all rows rather than only the rows whose song changed.
        adapter.notifyDataSetChanged()
    }

    override fun onStateChanged(state: PlayerState) {
    }
}
