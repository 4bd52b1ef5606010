package app.netcall

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.PlayViewModel

/**
 * 回调时将歌曲的 laud 置为 1，并向 resultLive 发送 null 以通知观察者。
 */
class SongLaudUpdater(
    private val song: SongInfo,
    private val viewModel: PlayViewModel
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Marks the song liked in place; the argument passed in is ignored.
        song.isLaud = 1
        // postValue is used, so this is safe to call off the main thread.
        viewModel.resultLive.postValue(null)
    }
}
