/*
 * Submits a Firebase token through the view model's repository and passes the result to the
 * holder's callbacks. Nothing is reported after the holder's scope is cancelled.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal class SubmitFirebaseTokenCall(
    private val cb: CallbackHolder<Any>,
    private val vm: NetViewModel,
    private val token: String
) {
    suspend fun run() {
        // The catch takes every Throwable, cancellation included. An error is reported only while
        // the scope is not cancelled.
        val resource = try {
            vm.repository.submitFirebaseToken(token)
        } catch (e: Throwable) { if (cb.scope?.isCancelled == true) return; NetResource.onError(e) { code,msg -> cb.onError?.invoke(code,msg) }; return }
        // Drop the result once the caller's job is cancelled
        if (cb.scope?.isCancelled == true) return
        NetResource.dispatch(resource, { cb.onSuccess?.invoke(it!!) }, { code,msg -> cb.onError?.invoke(code,msg) })
    }
}
