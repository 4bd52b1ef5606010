/*
 * The request runs in the view model's scope, so it continues after the dialog, which is dismissed
 * right after launching.
 */
package app.playlist.action

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.netcall.DeleteUserPlaylistCall
import app.network.CallbackHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment
import kotlinx.coroutines.launch
import ui.listeners.AlertDialog

/**
 * Confirm handler of the "delete playlist" dialog: deletes the shown playlist, then tells the
 * playlist lists to reload and leaves the screen; an error hides the loading and toasts.
 */
class DeletePlaylistDialogHandler(
    private val fragment: PlaylistDetailByUserCreateFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be the AlertDialog that was confirmed; any other value throws
        // ClassCastException.
        val dialog = p1 as AlertDialog
        val playlistId = fragment.playlistId
        // Without a playlist id no request is made, yet the dialog is still dismissed below.
        if (playlistId != null) {
            fragment.showLoading()
            val viewModel = fragment.netViewModel
            val holder = CallbackHolder<Any>()
            // Both handlers are set before the coroutine starts, so an answer never arrives
            // without them.
            holder.onSuccess = {
                fragment.hideLoading()
                LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            holder.onError = CreatePlaylistErrorHandler(fragment)
            // The holder is added to jobs before launch, and its Job is then stored in scope, so
            // the list holds this request together with its Job.
            viewModel.jobs.add(holder)
            holder.scope = viewModel.viewModelScope.launch {
                DeleteUserPlaylistCall(holder, viewModel, playlistId.toString()).run()
            }
        }
        dialog.dismiss()
    }
}
