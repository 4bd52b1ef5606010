/*
 * Marks one song as a favorite for one user and reports the outcome through the CallbackHolder.
 * The suspend execute method must run inside a coroutine, and both paths first check whether the
 * holder's scope is cancelled, returning silently if so.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource
import kotlinx.coroutines.CoroutineScope

/** favoriteSong call　。
 */
class FavoriteSongCall(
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
            ApiFactory.createApi(30L).favoriteSong(songId, userId)

        } catch (t: Throwable) {

            // 任务已取消时不再回调
            if(callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { code, msg -> callbacks.onError?.invoke(code, msg) }
            // Returning here keeps a failed request from also reaching dispatch below.
            return
        }
        if(callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            result,
            { callbacks.onSuccess?.invoke(it!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
