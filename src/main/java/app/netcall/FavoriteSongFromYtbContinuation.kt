/*
 * Sends a favorite request for a video-sourced song through the view model's repository and
 * reports the outcome to the holder's callbacks. Both the success and error paths are suppressed
 * once the holder's scope reports cancellation.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class FavoriteSongFromYtbContinuation(
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: NetViewModel,
    private val songType: Int?,
    private val ytbVideoId: String,
    private val title: String,
    private val artist: String,
    private val duration: Int?,
) {
    suspend fun execute() {
        val resource = try {
            viewModel.repository.favoriteSongFromYtb(songType, ytbVideoId, title, artist, duration)
        } catch (e: Throwable) {
            // A throw after cancellation is dropped with no callback, and a null scope counts as
            // not cancelled.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }
}
