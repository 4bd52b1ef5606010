/*
 * Binds loaded top-list details, then, when playlistId is set, requests its songs with
 * TopRecordsLoadedAction on success and ShowToastMessageAction5 on error; without an id only the
 * details show.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment

class TopDetailLoadedAction constructor(private val fragment: PlaylistDetailByTopFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as PlaylistDetailInfo
        fragment.binding.setMPlaylist(p1)
        if (fragment.playlistId != null) {
            val call = fragment.netViewModel.getPlaylistSong(fragment.playlistId!!, 1, -1)
            call.onSuccess = TopRecordsLoadedAction(fragment)
            call.onError = ShowToastMessageAction5
        }
    }
}
