/*
 * The flag is set before notifyItemChanged, so the rebind reads the added state; afterwards, every
 * playlist screen hears the shared update event.
 */
package app.playlist.action

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment

/**
 * Success handler for adding one song from the add-songs screen: the row is marked as added (so
 * a second tap sends nothing) and redrawn, and the playlist screens are told their songs changed.
 */
class AddSongToPlaylistHandler(
    private val info: SongInfo,
    private val fragment: PlaylistAddSongFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        info.isAddPlaylist = true
        val adapter = fragment.adapter
        // The header, when there is one, is row 0 of the adapter.
        adapter.notifyItemChanged(
            PlaylistAddSongFragment.indexOfSong(info, fragment) + if (adapter.hasHeaderLayout()) 1 else 0
        )
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").post(null)
    }
}
