/*
 * Removes a song from the user's favorites and reports the outcome. The payload type is Any, so
 * callers act only on success or on an error code and message. Failures follow the same pattern:
 * an exception goes to onError, and a result goes through NetResource.dispatch.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource

/**
 * 取消收藏歌曲 联网 Call。
 */
class UnFavoriteSongCall(
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: PlayViewModel,
    private val songId: String,
    private val userId: String?
) {
    suspend fun execute() {
        val result = try {
            // A null userId is sent as an empty string rather than skipping the request.
            ApiFactory.createApi(30).unfavoriteSong(songId, userId ?: "")
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, msg ->
                callbacks.onError?.invoke(code, msg)
            }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            result,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
            onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
