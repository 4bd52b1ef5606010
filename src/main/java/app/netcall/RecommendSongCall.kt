/*
 * Fetches recommended songs in a suspend call and hands the outcome to the holder's callbacks. A
 * thrown request error goes to NetResource.onError, and a returned resource goes to
 * NetResource.dispatch. Both are dropped when the holder's scope reports cancelled; a null scope
 * never counts as cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class RecommendSongCall(
    private val callbacks: CallbackHolder<ListData<SongInfo>>,
    private val viewModel: NetViewModel
) {

    suspend fun call() {
        // Only the request is guarded; failures inside the callbacks are not routed to onError
        val resource = try {
            ApiFactory.createApi(30L).getRecommendedSongs()
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) {
                return
            }
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // Checked again after the request, because the scope can be cancelled while the suspended
        // call is pending.
        if (callbacks.scope?.isCancelled == true) {
            return
        }
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result!!) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }

}
