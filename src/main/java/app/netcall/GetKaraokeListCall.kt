/*
 * Searches karaoke songs by keyword and hands one page of SongInfo, wrapped in ListData, to the
 * CallbackHolder. pageIndex, pageSize and keyword are fixed per instance, so each object fetches
 * exactly one page. If the holder scope is cancelled, no callback is invoked on either path.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource
import kotlinx.coroutines.CoroutineScope

/** getKaraokeList call　。
 */
class GetKaraokeListCall(
  private val scope: CoroutineScope,
  private val callbacks: CallbackHolder<ListData<SongInfo>>,
  private val viewModel: NetViewModel,
  private val pageIndex: Int,
  private val pageSize: Int,
  private val keyword: String
) {
    /** execute api
     */
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30L).searchKaraoke(pageIndex, pageSize, keyword)

        } catch (t: Throwable) {

            // 任务已取消时不再回调
            if(callbacks.scope?.isCancelled == true) return
            NetResource.onError(t) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // This second check covers a cancellation that happened while the search was in flight.
        if(callbacks.scope?.isCancelled == true) return
        NetResource.dispatch(
            result,
            { callbacks.onSuccess?.invoke(it!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
