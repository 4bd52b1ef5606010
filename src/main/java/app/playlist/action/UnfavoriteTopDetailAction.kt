/*
 * Success callback that sets isFavorite to 0 on the held top-list playlist and rebinds it with
 * setMPlaylist; the callback argument is unused.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment

class UnfavoriteTopDetailAction(
    private val playlistInfo: PlaylistDetailInfo,
    private val fragment: PlaylistDetailByTopFragment,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        playlistInfo.isFavorite = 0
        fragment.binding.setMPlaylist(playlistInfo)
    }
}
