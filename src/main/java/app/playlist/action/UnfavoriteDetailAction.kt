/*
 * Success callback that sets isFavorite to 0 on the held playlist and rebinds it to the view; the
 * callback argument is unused.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment

class UnfavoriteDetailAction(
    private val playlistInfo: PlaylistDetailInfo,
    private val fragment: PlaylistDetailFragment,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        playlistInfo.isFavorite = 0
        fragment.binding.setPlaylistDetail(playlistInfo)
    }
}
