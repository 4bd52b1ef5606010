/*
 * Fetches one page of a singer's songs as ListData of SongInfo and reports it through the holder's
 * callbacks. A thrown request goes to NetResource.onError and a returned resource to
 * NetResource.dispatch. Both paths are skipped when the holder's scope is cancelled, and a null
 * scope counts as not cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class SingerDetailSongCall(
    private val callbacks: CallbackHolder<ListData<SongInfo>>,
    private val viewModel: NetViewModel,
    private val singerId: Int,
    private val page: Int,
    private val pageSize: Int
) {

    suspend fun call() {
        // Only the request is guarded; failures inside the callbacks are not routed to onError
        val resource = try {
            // Page and pageSize are passed to getSongPage unchanged, so any range rules for them
            // rest with the API.
            ApiFactory.createApi(30L).getSongPage(singerId, page, pageSize)
        } catch (throwable: Throwable) {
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
