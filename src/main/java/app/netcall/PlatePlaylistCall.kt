/*
 * Requests one page of playlists for plateId using pageNo and pageSize, and delivers the resulting
 * ListData to callbacks unless the scope is cancelled first.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.net.NetResource

/**
 * NetViewModel.getPlatePlaylist 的接口调用：结果交给 callbacks，作业已取消时不再回调。
 */
class PlatePlaylistCall(
    private val callbacks: CallbackHolder<ListData<PlaylistInfo>>,
    private val plateId: Int,
    private val pageNo: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        val resource = try {
            ApiFactory.createApi(30L)
                .getPlaylistPage(plateId, pageNo, pageSize)
        } catch (t: Throwable) {
            // Checked before the error is passed on, so a job cancelled mid-request reports no
            // failure.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { c, msg -> callbacks.onError?.invoke(c, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        // dispatch reads the resource to decide whether callbacks.onSuccess or callbacks.onError
        // runs.
        NetResource.dispatch(
            resource,
            onSuccess = { callbacks.onSuccess?.invoke(it) },
            onError = { c, t -> callbacks.onError?.invoke(c, t) }
        )
    }
}
