/*
 * Fetches home banners from a newly created API and passes either the typed banner list or an
 * error code and message to the holder's callbacks.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class HomeBannerContinuation(
    private val callbacks: CallbackHolder<List<HomeDataInfo.Banner>>,
    private val viewModel: NetViewModel,
) {
    suspend fun execute() {
        val resource = try {
            ApiFactory.createApi(30L).getBanners()
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // Checked again after the call returns, so a scope cancelled while the request was in
        // flight gets neither callback.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }
}
