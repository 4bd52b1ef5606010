/*
 * Posts a comment built from songId, songType and content. runCatching turns any thrown exception
 * into a failed Result instead of letting it escape the suspend function.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal suspend fun NetViewModel.postSongCommentCoroutine(
    songId: Int,
    songType: String,
    content: String,
    callbackHolder: CallbackHolder<Any>
) {
    val result = runCatching { ApiFactory.createApi(30L).postSongComment(songId, songType, content) }

    // The check runs after the request has returned, so once the holder's scope is cancelled
    // neither onSuccess nor onError is called.
    if (callbackHolder.scope?.isCancelled == true) {
        return  // 调用者已取消，直接返回
    }

    result.onSuccess { response ->
        NetResource.dispatch(response, { data ->
            callbackHolder.onSuccess?.invoke(data!!)
        }, { code, msg ->
            callbackHolder.onError?.invoke(code, msg)
        })
    }.onFailure { e ->
        NetResource.onError(e) { code, msg ->
            callbackHolder.onError?.invoke(code, msg)
        }
    }
}
