/*
 * Success callback after deleting a liked song: hides loading, removes the song from the adapter
 * when present, and rebinds the adapter's list to the view.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserLikeFragment
import ui.binding.SongListBinding

class RemoveLikedSongAction constructor(
    private val fragment: PlaylistDetailByUserLikeFragment,
    private val songInfo: SongInfo,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoading()
        val adapter = fragment.songAdapter
        val index = adapter.data.indexOf(songInfo)
        // indexOf matches by equals; -1 means the song is absent, so nothing is removed but the
        // list is still rebound.
        if (index != -1) {
            adapter.removeAt(index)
        }
        (fragment.binding as SongListBinding).songs = adapter.data
    }
}
