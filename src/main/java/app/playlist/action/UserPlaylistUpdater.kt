/*
 * If any link of the safe-call chain is null, the count is not written, but the list is still
 * filled.
 */
package app.playlist.action

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment

/**
 * Success handler of the add dialog's user-playlist request: the liked-songs header row gets its
 * song count and the list shows the user's own playlists, none of them ticked.
 */
class UserPlaylistUpdater(
    private val fragment: PlaylistAddDialogFragment,
) : (UserPlaylistInfo) -> Unit {
    override fun invoke(info: UserPlaylistInfo) {
        // Example: a favoriteSongNum of 12 is passed as the string 12 into the playlist_num_unit
        // format.
        fragment.headViewBinding?.includeMinePlaylist?.songCount?.text = String.format(
            fragment.getString(R.string.playlist_num_unit),
            info.favoriteSongNum.toString()
        )
        // A null userPlaylist becomes an empty list, which clears the rows.
        fragment.userAdapter.setList(info.userPlaylist ?: arrayListOf())
    }
}
