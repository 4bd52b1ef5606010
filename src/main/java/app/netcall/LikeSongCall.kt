/*
 * Sends songId and action to likeSong on the API from ApiFactory.createApi(30L) and routes the
 * result to callbacks; a null callback is skipped.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.net.NetResource

/**
 * PlayViewModel.likeSong 的接口调用：结果交给 callbacks，作业已取消时不再回调。
 */
class LikeSongCall(
    private val callbacks: CallbackHolder<Any>,
    private val songId: String,
    private val action: String
) {
    suspend operator fun invoke() {
        val resource = try {
            ApiFactory.createApi(30L)
                .likeSong(songId, action)
        } catch (t: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            // Any Throwable from the try block, including one from building the API, goes through
            // NetResource.onError, whose two values are passed to callbacks.onError.
            NetResource.onError(t) { c, msg -> callbacks.onError?.invoke(c, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            resource,
            onSuccess = { callbacks.onSuccess?.invoke(it) },
            onError = { c, t -> callbacks.onError?.invoke(c, t) }
        )
    }
}
