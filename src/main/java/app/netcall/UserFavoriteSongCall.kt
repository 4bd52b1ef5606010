/*
 * Requests a page of the user's favorite songs and reports the outcome through the callback
 * holder, passing page and pageSize to the API unchanged. A thrown failure goes through
 * NetResource.onError and a returned resource through NetResource.dispatch, neither once the
 * holder's scope is cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userFavoriteSongCall(
    callback: CallbackHolder<ListData<SongInfo>>,
    viewModel: NetViewModel,
    page: Int,
    pageSize: Int
) {
    val repository = viewModel.repository
    val resource = try {
        ApiFactory.createApi(30L).getFavoriteSongs(page, pageSize)
    } catch (t: Throwable) {
        // Callbacks are skipped once the caller's job has been cancelled
        if (callback.scope?.isCancelled == true) return
        NetResource.onError(t) { code, msg -> callback.onError?.invoke(code, msg) }
        return
    }
    if (callback.scope?.isCancelled == true) return
    NetResource.dispatch(resource, { callback.onSuccess?.invoke(it) }, { c, m -> callback.onError?.invoke(c, m) })
}
