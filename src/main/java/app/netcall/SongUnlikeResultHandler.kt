/*
 * Error callback for an unlike request that treats one NetResource error code as confirmation that
 * the song is no longer liked.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource

class SongUnlikeResultHandler(
    private val song: SongInfo,
    private val viewModel: PlayViewModel
) : (Int?, String) -> Unit {
    override fun invoke(integer: Int?, s: String) {
        val code = (NetResource.ERROR_5110.first as Number).toInt()
        // With a null or different code, only the message is posted, so the song keeps its current
        // isLaud value.
        if (integer == null || integer != code) {
            viewModel.messageLive.postValue(s)
        } else {
            song.isLaud = 0
            viewModel.resultLive.postValue(null)
        }
    }
}
