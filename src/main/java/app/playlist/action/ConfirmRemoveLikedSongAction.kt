/*
 * Confirms removing a song from the liked-songs playlist: shows loading, sends
 * userPlaylistDeleteSong with the song's dataId, attaches RemoveLikedSongAction and
 * LikedSongErrorAction to the call, then closes the dialog.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserLikeFragment
import ui.listeners.AlertDialog as BaseDialog

class ConfirmRemoveLikedSongAction constructor(
    private val fragment: PlaylistDetailByUserLikeFragment,
    private val songInfo: SongInfo,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val dialog = p1 as BaseDialog
        fragment.showLoading()
        val call = fragment.netViewModel.userPlaylistDeleteSong(songInfo.dataId.toString())
        // On success this handler drops songInfo from the adapter.
        val nextHandler = RemoveLikedSongAction(fragment, songInfo)
        val errorHandler = LikedSongErrorAction(fragment)
        call.onSuccess = nextHandler
        call.onError = errorHandler
        dialog.dismiss()
    }
}
