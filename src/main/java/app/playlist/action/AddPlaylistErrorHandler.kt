/*
 * The dialog is not dismissed and no update event is posted, so the user can retry the add from
 * the same dialog.
 */
package app.playlist.action

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment

/**
 * Error handler for adding the dialog's song: hides loading and shows the server message; the
 * dialog stays open.
 */
class AddPlaylistErrorHandler(
    private val fragment: PlaylistAddDialogFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.dismissLoading()
        UiUtils.showToast(msg)
    }
}
