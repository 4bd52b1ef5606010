/*
 * Sends an unlike request for one song and user, then reports the outcome through the
 * CallbackHolder's optional onSuccess and onError callbacks. A thrown error goes to
 * NetResource.onError, and a returned result goes to NetResource.dispatch.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource
import kotlinx.coroutines.CoroutineScope

/** disLikeSong call　。
 */
class DisLikeSongCall(
    private val scope: CoroutineScope,
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: PlayViewModel,
    private val songId: String,
    private val userId: String
) {
    /** execute api
     */
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30L).unlikeSong(songId, userId)
        } catch (t: Throwable) {

            // 任务已取消时不再回调
            if(callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // Checked again after the request returns, because the holder scope may have been
        // cancelled while execute was suspended.
        if(callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            result,
            { callbacks.onSuccess?.invoke(it!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
