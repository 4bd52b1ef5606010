/*
 * Success callback that sets isFavorite to 1 on the held playlist and rebinds it to the view; the
 * callback argument is unused.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment

class FavoriteDetailAction(
    private val playlistInfo: PlaylistDetailInfo,
    private val fragment: PlaylistDetailFragment,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        playlistInfo.isFavorite = 1
        fragment.binding.setPlaylistDetail(playlistInfo)
    }
}
