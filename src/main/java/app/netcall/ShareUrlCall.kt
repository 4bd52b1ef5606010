/*
 * Requests a share URL for the given type, song id and source, then reports it as a String through
 * the holder's callbacks. Thrown errors go through NetResource.onError and returned resources
 * through NetResource.dispatch, as in the other call classes. Nothing is delivered once the scope
 * is cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class ShareUrlCall(
    private val callbacks: CallbackHolder<String>,
    private val viewModel: NetViewModel,
    private val type: Int,
    private val songId: String,
    private val source: String
) {

    suspend fun call() {
        // Only the request is guarded; failures inside the callbacks are not routed to onError
        val resource = try {
            ApiFactory.createApi(30L).getShareUrl(type, songId, source)
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) {
                return
            }
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // A second cancellation check covers a cancel that lands while getShareUrl was suspended.
        if (callbacks.scope?.isCancelled == true) {
            return
        }
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result!!) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }

}
