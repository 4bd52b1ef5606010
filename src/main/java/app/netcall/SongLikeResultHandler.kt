/*
 * Error callback for a like request that treats one NetResource error code as confirmation that
 * the song is now liked.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.net.NetResource

class SongLikeResultHandler(
    private val song: SongInfo,
    private val viewModel: PlayViewModel
) : (Int?, String) -> Unit {
    override fun invoke(integer: Int?, s: String) {
        val code = (NetResource.ERROR_5110.first as Number).toInt()
        // A null code, or any other code, only posts the message text and leaves isLaud unchanged.
        if (integer == null || integer != code) {
            viewModel.messageLive.postValue(s)
        } else {
            song.isLaud = 1
            viewModel.resultLive.postValue(null)
        }
    }
}
