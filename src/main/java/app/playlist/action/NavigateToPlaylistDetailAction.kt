/*
 * Click callback that puts the playlist's playlistId into a Bundle under the key "playlistId" and
 * passes it, with the activity and the playlist detail action id, to e_2.j0.
 */
package app.playlist.action

import android.os.Bundle
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment

class NavigateToPlaylistDetailAction constructor(
    private val fragment: PlaylistFragment,
    private val playlist: UserPlaylistInfo.Playlist,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val playlistId = playlist.playlistId
        val bundle = Bundle()
        bundle.putInt("playlistId", playlistId)
        com.vungle.warren.utility.e_2.j0(
            activity, R.id.action_to_playlistDetailFragment, bundle
        )
    }
}
