/*
 * Clears the song play history through the API from ApiFactory.createApi(30L). It then reports to
 * callbackHolder: the response goes through NetResource.dispatch, and thrown exceptions go through
 * NetResource.onError.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal suspend fun NetViewModel.cleanRecentlyPlayLogCoroutine(
    callbackHolder: CallbackHolder<Any>
) {
    val result = runCatching { ApiFactory.createApi(30L).clearSongHistory() }

    // A null scope skips this check, so the callbacks still fire.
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
