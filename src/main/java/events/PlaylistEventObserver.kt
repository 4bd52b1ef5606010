/*
 * Forwards LiveData changes to one of two playlist fragments, chosen by the kind given at
 * construction. target is typed Any and is cast on every change.
 */
package events

import androidx.lifecycle.Observer
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment

/**
 * Event-bus observer for the playlist screens; kind picks the branch and target must be the
 * fragment that branch casts to.
 * 5: a user playlist changed, so the user-created detail reloads.
 * 6: the intro editor posted a new intro, so the edit screen keeps and shows it.
 */
class PlaylistEventObserver<T>(private val target: Any, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            5 -> {
                val fragment = target as PlaylistDetailByUserCreateFragment
                fragment.loadPlaylistDetail()
            }
            else -> {
                val fragment = target as PlaylistDetailEditFragment
                val intro = value as String?
                // The new intro is kept on the detail, which the save request reads it from.
                fragment.playlistDetail?.intro = intro
                // This runs even when playlistDetail is null, so the text can show an intro that
                // was not kept.
                fragment.binding.cancelText.text = intro
            }
        }
    }
}
