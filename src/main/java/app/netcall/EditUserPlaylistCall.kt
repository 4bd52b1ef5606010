/*
 * Sends one playlist edit through the view model's repository and passes the result to the
 * holder's success or error callback. Both callbacks are skipped once the holder's scope reports
 * cancellation.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal class EditUserPlaylistCall(
    private val cb: CallbackHolder<Any>,
    private val vm: NetViewModel,
    private val id: String,
    private val title: String,
    private val intro: String,
    private val imageUrl: String,
    private val position: Int?
) {
    suspend fun run() {
        val resource = try {
            // The position may be null and is passed along unchanged with the id, title, intro and
            // image URL.
            vm.repository.editUserPlaylist(id, title, intro, imageUrl, position)
        } catch (e: Throwable) { if (cb.scope?.isCancelled == true) return; NetResource.onError(e) { code,msg -> cb.onError?.invoke(code,msg) }; return }
        // Drop the result once the caller's job is cancelled
        if (cb.scope?.isCancelled == true) return
        // A null payload reaching the success lambda fails the !! assertion instead of calling
        // onSuccess.
        NetResource.dispatch(resource, { cb.onSuccess?.invoke(it!!) }, { code,msg -> cb.onError?.invoke(code,msg) })
    }
}
