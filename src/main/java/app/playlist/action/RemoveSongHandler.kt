/*
 * Removal finds the song by equality through indexOf; a song that is not found leaves the list as
 * it is, but the list is still rebound.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment
import ui.binding.PlaylistDetailLayoutBinding

/**
 * Delete-success handler of the created-playlist screen: drops the song from the list and rebinds
 * it (the song count follows the bound list).
 */
class RemoveSongHandler(
    private val fragment: PlaylistDetailByUserCreateFragment,
    private val songInfo: SongInfo,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Loading is hidden first, whether or not the song is still in the list.
        fragment.hideLoading()
        val adapter = fragment.songAdapter
        val index = adapter.data.indexOf(songInfo)
        if (index != -1) {
            adapter.removeAt(index)
        }
        (fragment.binding as PlaylistDetailLayoutBinding).songs = adapter.data
    }
}
