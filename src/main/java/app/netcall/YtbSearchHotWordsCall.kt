/*
 * Loads the hot search words from an API instance built by ApiFactory and hands the outcome to
 * NetResource, whose lambdas forward data to onSuccess and code plus message to onError.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo

internal class YtbSearchHotWordsCall(
    private val callbacks: CallbackHolder<List<YtbSearchHotWordsInfo>>,
    @Suppress("unused") private val viewModel: NetViewModel,
) {
    suspend fun execute() {
        val resource = try {
            ApiFactory.createApi(30L).getHotSearchWords()
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        // The safe calls skip any callback that is not set, so a holder may set only the ones it
        // needs.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            resource,
            { data -> callbacks.onSuccess?.invoke(data) },
            { code, message -> callbacks.onError?.invoke(code, message) },
        )
    }
}
