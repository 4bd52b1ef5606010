/*
 * Fetches a user playlist's songs from an API instance built by ApiFactory, passing the three
 * integer arguments in their given order, and reports the list or the failure through the holder's
 * callbacks.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo

internal class UserPlaylistSongCall(
    private val callbacks: CallbackHolder<ListData<SongInfo>>,
    @Suppress("unused") private val viewModel: NetViewModel,
    private val intArgOne: Int,
    private val intArgTwo: Int,
    private val intArgThree: Int,
) {
    suspend fun execute() {
        val resource = try {
            ApiFactory.createApi(30L).getUserPlaylistSongs(intArgOne, intArgTwo, intArgThree)
        } catch (throwable: Throwable) {
            // Once the scope is cancelled, nothing is reported, so a caller that has gone away
            // gets no onError call.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        // Checked again after the request returns, because cancellation can happen while the
        // suspended call is in flight.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            resource,
            { data -> callbacks.onSuccess?.invoke(data) },
            { code, message -> callbacks.onError?.invoke(code, message) },
        )
    }
}
