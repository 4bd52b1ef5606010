/*
 * Reacts to playlist-update events on behalf of a target chosen by kind.
 */
package observer

import androidx.lifecycle.Observer
import app.playlist.action.UserPlaylistUpdater
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment

/**
 * Bus observer for EVENT_USER_UPDATE_PLAYLIST; kind 4 makes the add-to-playlist dialog fetch the
 * user's playlists again, so a playlist just created shows up in its list.
 */
class PlaylistUpdateObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The target is cast without a check, so a kind that does not match the target's type
            // throws ClassCastException. Other kinds do nothing.
            4 -> {
                val fragment = target as PlaylistAddDialogFragment
                fragment.viewModel.getUserPlaylist().also {
                    it.onSuccess = UserPlaylistUpdater(fragment)
                    // With onError null, a failed refresh leaves the old list in place without a
                    // message.
                    it.onError = null
                }
            }
        }
    }
}
