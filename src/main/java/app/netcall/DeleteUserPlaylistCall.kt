/*
 * Deletes one user playlist by id through the view model's repository and reports the result to
 * the holder's callbacks, staying silent once the holder's scope is cancelled. A null scope counts
 * as not cancelled.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal class DeleteUserPlaylistCall(
    private val cb: CallbackHolder<Any>,
    private val vm: NetViewModel,
    private val id: String
) {
    suspend fun run() {
        val resource = try {
            vm.repository.deleteUserPlaylist(id)
        } catch (e: Throwable) { if (cb.scope?.isCancelled == true) return; NetResource.onError(e) { code,msg -> cb.onError?.invoke(code,msg) }; return }
        // Drop the result once the caller's job is cancelled
        if (cb.scope?.isCancelled == true) return
        // Callbacks that are not set are skipped, and a null success payload fails the !!
        // assertion.
        NetResource.dispatch(resource, { cb.onSuccess?.invoke(it!!) }, { code,msg -> cb.onError?.invoke(code,msg) })
    }
}
