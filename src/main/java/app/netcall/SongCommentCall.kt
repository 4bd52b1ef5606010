/*
 * Requests one page of comments for the song given by cmtId and songId, and forwards it to the
 * callback holder. The holder's scope is checked for cancellation both after a failure and after a
 * reply, so a cancelled caller receives neither callback.
 */
package app.netcall

import app.network.ApiFactory
import app.network.CallbackHolder
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.net.NetResource

/**
 * 歌曲评论列表 联网 Call。
 */
class SongCommentCall(
    private val callbacks: CallbackHolder<ListData<SongCommentInfo>>,
    private val viewModel: NetViewModel,
    private val cmtId: Int,
    private val songId: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute() {
        val result = try {
            ApiFactory.createApi(30).getSongComments(cmtId, songId, page, pageSize)
        } catch (throwable: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.onError(throwable) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        // dispatch chooses between two lambdas: the success lambda asserts the payload non-null
        // and passes it on, and the error lambda forwards the code and message unchanged.
        NetResource.dispatch(result, { data -> callbacks.onSuccess?.invoke(data!!) }, { code, msg ->
            callbacks.onError?.invoke(code, msg)
        })
    }
}
