/*
 * Creates a user playlist by passing userId, songId, isFavorite and playlistName, all as strings,
 * to createUserPlaylist. The result is forwarded to callbackHolder the same way as in the other
 * calls in this package.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

internal suspend fun NetViewModel.saveUserPlaylistCoroutine(
    userId: String,
    songId: String,
    isFavorite: String,
    playlistName: String,
    callbackHolder: CallbackHolder<Any>
) {
    // The callbacks below run outside runCatching, so their exceptions propagate to the caller.
    val result = runCatching { ApiFactory.createApi(30L).createUserPlaylist(userId, songId, isFavorite, playlistName) }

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
