/*
 * Confirms a song removal from a user-created playlist: shows loading, sends
 * userPlaylistDeleteSong with the song's dataId, attaches success and error handlers to the
 * returned call, then closes the dialog.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment
import ui.listeners.AlertDialog as BaseDialog

class ConfirmAddSongAction constructor(private val fragment: PlaylistDetailByUserCreateFragment, private val songInfo: SongInfo) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any argument that is not a BaseDialog throws ClassCastException.
        val dialog = p1 as BaseDialog
        fragment.showLoading()
        val call = fragment.netViewModel.userPlaylistDeleteSong(songInfo.dataId.toString())
        val nextHandler = RemoveSongHandler(fragment, songInfo)
        val errorHandler = CreatePlaylistErrorHandler(fragment)
        call.onSuccess = nextHandler
        call.onError = errorHandler
        dialog.dismiss()
    }
}
