/*
 * Binds loaded karaoke playlist details, then, when the fragment has a playlistId, requests its
 * songs and routes them to KaraokeRecordsLoadedAction, with ShowToastMessageAction3 handling
 * errors.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment

class KaraokeDetailLoadedAction constructor(
    private val fragment: PlaylistDetailByKaraokeFragment,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as PlaylistDetailInfo
        fragment.binding.setPlaylist(p1)
        // Without a playlistId only the detail header is bound.
        if (fragment.playlistId != null) {
            val call = fragment.netViewModel.getPlaylistSong(fragment.playlistId!!, 1, -1)
            call.onSuccess = KaraokeRecordsLoadedAction(fragment)
            call.onError = ShowToastMessageAction3
        }
    }
}
