/*
 * Loading is hidden and the dialog closed before the toast and the event; the event carries null,
 * so listeners learn only that songs changed.
 */
package app.playlist.action

import app.common.UiUtils
import com.hwscstudio.oldmusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment

/**
 * Success handler for adding the dialog's song to the liked list: closes the dialog, toasts, and
 * tells the song lists to reload.
 */
class AddDialogRefresher(
    private val fragment: PlaylistAddDialogFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.dismissLoading()
        fragment.dismiss()
        UiUtils.showToast(fragment.getString(R.string.add_success))
        // Observers react only if they listen on exactly this key string.
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").post(null)
    }
}
