/*
 * Refreshes the playlist panel when the event arrives.
 */
package observers

import androidx.lifecycle.Observer
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment

/**
 * Bus observer for EVENT_USER_UPDATE_PLAYLIST; kind 7 makes the "my music" panel reload its counts
 * and lists.
 */
class UserPlaylistUpdateObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Any other kind does nothing; the event value is never read.
            7 -> (target as PlaylistFragment).refreshUserPlaylists()
        }
    }
}
