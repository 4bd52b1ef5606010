/*
 * Loads one page of the singers the current session follows and delivers it through the callback
 * holder; unlike the general singer list, it passes no user id. Exceptions from the request go to
 * onError. A returned result goes through NetResource.dispatch, which calls onSuccess or onError.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

/**
 * 关注歌手列表 联网 Call。
 */
class SingerSubscribeListCall(
    private val callbacks: CallbackHolder<ListData<SingerInfo>>,
    private val viewModel: NetViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30).getSubscribedSingers(page, pageSize)
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // Skips delivery if the scope was cancelled while the request was suspended; a null scope
        // never blocks delivery.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(result, { data -> callbacks.onSuccess?.invoke(data!!) }, { code, msg ->
            callbacks.onError?.invoke(code, msg)
        })
    }
}
