/*
 * Submits a video-sourced song, described by its type, video id, title, artist and duration,
 * together with songIds, to the API's search-playlist add call. The result then goes to the
 * holder's callbacks.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

class UserPlaylistAddSongFromYtbContinuation(
    private val callbacks: CallbackHolder<Any>,
    private val viewModel: NetViewModel,
    private val songType: Int?,
    private val ytbVideoId: String,
    private val title: String,
    private val artist: String,
    private val duration: Int?,
    private val songIds: List<Int>,
) {
    suspend fun execute() {
        val resource = try {
            ApiFactory.createApi(30L).addSongToSearchPlaylist(
                songType,
                ytbVideoId,
                title,
                artist,
                duration,
                songIds
            )
        } catch (e: Throwable) {
            // Errors thrown after the scope is cancelled are swallowed, so no error callback fires
            // for a caller that has gone away.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(resource, { result -> callbacks.onSuccess?.invoke(result) }, { code, msg -> callbacks.onError?.invoke(code, msg) })
    }
}
