/*
 * Calls netRepository.favoriteSongFromYtb with the stored arguments and routes the outcome to
 * callbacks, checking the scope's cancellation after both a thrown error and a returned resource
 * so that a cancelled scope gets no callback.
 */
package app.netcall

import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource

/**
 * PlayViewModel.favoriteSongFromYtb 的接口调用：结果交给 callbacks，作业已取消时不再回调。
 */
class FavoriteSongCall2(
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: PlayViewModel,
    private val type: Int?,
    private val songId: String,
    private val name: String,
    private val author: String,
    private val flag: Int?
) {
    suspend operator fun invoke() {
        val resource = try {
            viewModel.netRepository.favoriteSongFromYtb(type, songId, name, author, flag)
        } catch (e: Throwable) {
            // A null scope counts as not cancelled, so callers without a scope still get the
            // error.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(e) { c, t -> callbacks.onError?.invoke(c, t) }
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
