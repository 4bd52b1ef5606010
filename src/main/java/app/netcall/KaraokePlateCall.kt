/*
 * Fetches the karaoke home list through getKaraokeHome on the API from ApiFactory.createApi(30L)
 * and passes it to callbacks, reporting nothing once the scope is cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.net.NetResource

/**
 * NetViewModel.getKaraokePlate 的接口调用：结果交给 callbacks，作业已取消时不再回调。
 */
class KaraokePlateCall(
    private val callbacks: CallbackHolder<List<HomeDataInfo>>
) {
    suspend operator fun invoke() {
        val resource = try {
            ApiFactory.createApi(30L).getKaraokeHome()
        } catch (t: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { c, msg -> callbacks.onError?.invoke(c, msg) }
            return
        }
        // Checked again because the scope may be cancelled while the request is suspended;
        // dispatch then picks onSuccess or onError from the resource.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            resource,
            onSuccess = { callbacks.onSuccess?.invoke(it) },
            onError = { c, t -> callbacks.onError?.invoke(c, t) }
        )
    }
}
