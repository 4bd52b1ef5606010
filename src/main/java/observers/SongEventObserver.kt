/*
 * Reloads the song list of the target given by kind.
 */
package observers

import androidx.lifecycle.Observer
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserLikeFragment

/**
 * Bus observer for song-list changes; kind 3 reloads a created playlist's songs, kind 4 the liked
 * songs.
 */
class SongEventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The event value is not read; any event triggers the reload. Kinds other than 3 and 4 are
        // ignored, and a target of the wrong type throws ClassCastException.
        when (kind) {
            3 -> (target as PlaylistDetailByUserCreateFragment).loadSongs()
            4 -> (target as PlaylistDetailByUserLikeFragment).loadLikedSongs()
        }
    }
}
