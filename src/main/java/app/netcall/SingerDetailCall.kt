/*
 * Loads one singer's details by id and passes the resulting SingerInfo or error to the holder's
 * callbacks. The request runs first. Then the holder's scope is checked for cancellation, and only
 * then is NetResource asked to route the result to onSuccess or onError.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class SingerDetailCall(
    private val callbacks: CallbackHolder<SingerInfo>,
    private val viewModel: NetViewModel,
    private val singerId: Int
) {

    suspend fun call() {
        // Only the request is guarded; failures inside the callbacks are not routed to onError
        val resource = try {
            ApiFactory.createApi(30L).getSingerDetail(singerId)
        } catch (throwable: Throwable) {
            // An error that arrives after cancellation is swallowed, so onError is not invoked for
            // a scope that has already been cancelled.
            if (callbacks.scope?.isCancelled == true) {
                return
            }
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) {
            return
        }
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result!!) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }

}
