/*
 * Fetches one page of singers for a user and reports the outcome through the callback holder.
 * execute makes a single request. A thrown exception goes to onError, and a returned result goes
 * to NetResource.dispatch, which calls either onSuccess or onError.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

/**
 * 歌手列表 联网 Call：分页拉取。
 */
class SingerListCall(
    private val callbacks: CallbackHolder<ListData<SingerInfo>>,
    private val viewModel: NetViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val userId: String
) {
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30).getSingerPage(page, pageSize, userId)
        } catch (throwable: Throwable) {
            // This check runs before reporting, so no callback fires once the holder's scope is
            // cancelled; a null scope counts as not cancelled.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // The suspended request may finish after cancellation, so the check is repeated before
        // dispatching the result.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(result, { data -> callbacks.onSuccess?.invoke(data!!) }, { code, msg ->
            callbacks.onError?.invoke(code, msg)
        })
    }
}
