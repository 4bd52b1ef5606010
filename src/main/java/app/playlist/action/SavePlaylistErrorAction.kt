/*
 * Error callback for the playlist edit fragment: hides loading and shows the error message as a
 * toast; the code argument is unused.
 */
package app.playlist.action

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment

class SavePlaylistErrorAction(
    private val fragment: PlaylistDetailEditFragment,
) : (Any?, Any) -> Unit {
    override fun invoke(p1: Any?, p2: Any) {
        p1 as Int?
        p2 as String
        fragment.hideLoading()
        UiUtils.showToast(p2)
    }
}
