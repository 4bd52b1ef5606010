/*
 * The detail is bound before the id check, so it shows even when no song request follows.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment
import recentplay.ToastErrorHandler

/**
 * Binds the catalogue playlist detail, then requests its songs (page 1, -1 as the size) and shows
 * them in the song list.
 */
class PlaylistDetailLoadedHandler(private val fragment: PlaylistDetailFragment) : (PlaylistDetailInfo) -> Unit {
    override fun invoke(p1: PlaylistDetailInfo) {
        fragment.binding.setPlaylistDetail(p1)
        // Without a playlist id no song request is made.
        val playlistId = fragment.playlistId ?: return
        val call = fragment.netViewModel.getPlaylistSong(playlistId, 1, -1)
        // setList replaces the earlier rows before the binding receives the adapter's data, so
        // both show the same list; errors go to ToastErrorHandler.
        call.onSuccess = { data ->
            fragment.songAdapter.setList(data.records)
            fragment.binding.setSongs(fragment.songAdapter.data)
        }
        call.onError = ToastErrorHandler
    }
}
