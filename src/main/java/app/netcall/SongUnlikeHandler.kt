/*
 * Success callback for an unlike request: it ignores its argument, marks the song as not liked and
 * posts null to resultLive.
 */
package app.netcall

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.PlayViewModel

class SongUnlikeHandler(
    private val song: SongInfo,
    private val viewModel: PlayViewModel
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        song.isLaud = 0
        viewModel.resultLive.postValue(null)
    }
}
