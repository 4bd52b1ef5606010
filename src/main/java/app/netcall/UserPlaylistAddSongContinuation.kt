/*
 * Adds songs to a user playlist through a newly created API and routes the result to the holder's
 * callbacks unless its scope is cancelled.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class UserPlaylistAddSongContinuation(
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: NetViewModel,
    private val playlistId: String,
    private val songId: String?,
    private val songIds: List<Int>,
) {
    suspend fun execute() {
        val resource = try {
            // A null songId is sent as an empty string, and songIds is passed alongside it
            // unchanged.
            ApiFactory.createApi(30L).addSongToUserPlaylist(playlistId, songId ?: "", songIds)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        // Missing success or error callbacks are skipped through safe calls.
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }
}
