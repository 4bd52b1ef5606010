/*
 * Also serves as the delete request's error handler in DeletePlaylistDialogHandler; only the
 * loading changes, so the action can be repeated.
 */
package app.playlist.action

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment

/**
 * Request-error handler of the created-playlist screen: hides the loading shown before the request
 * and toasts the message.
 */
class CreatePlaylistErrorHandler(
    private val fragment: PlaylistDetailByUserCreateFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.hideLoading()
        UiUtils.showToast(msg)
    }
}
