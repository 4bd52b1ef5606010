/*
 * Only the message is shown; nothing here touches the song's isAddPlaylist flag or the adapter, so
 * the row keeps its not-added look.
 */
package app.playlist.action

import app.common.UiUtils
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment

/**
 * Error handler for adding one song: the row stays not added and the message is shown.
 */
class AddSongResultHandler(
    private val info: SongInfo,
    private val fragment: PlaylistAddSongFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
