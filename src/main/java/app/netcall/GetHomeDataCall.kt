/*
 * Fetches the home data as a list of HomeDataInfo and delivers it to the CallbackHolder.
 * Exceptions from the request go through NetResource.onError, and a returned result goes through
 * NetResource.dispatch.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import kotlinx.coroutines.CoroutineScope

/** getHomeData call　。
 */
class GetHomeDataCall(
  private val scope: CoroutineScope,
  private val callbacks: CallbackHolder<List<HomeDataInfo>>,
  private val viewModel: NetViewModel
) {
    /** execute api
     */
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30L).getHomeData()

        } catch (t: Throwable) {

            // 任务已取消时不再回调
            if(callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if(callbacks.scope?.isCancelled == true) return
        // dispatch picks which lambda to call; the success lambda asserts the payload is non-null
        // before passing it to onSuccess.
        NetResource.dispatch(
            result,
            { callbacks.onSuccess?.invoke(it!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
