/*
 * The flag is changed on the same object and then assigned to the binding again, so the bound
 * views re-read it; no reload from the network follows.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment

/**
 * Success handler for saving a top list. Sets the favorite flag locally and rebinds the detail.
 */
class FavoriteUpdater(
    private val playlistInfo: PlaylistDetailInfo,
    private val fragment: PlaylistDetailByTopFragment,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        playlistInfo.isFavorite = 1
        fragment.binding.playlistDetail = playlistInfo
    }
}
