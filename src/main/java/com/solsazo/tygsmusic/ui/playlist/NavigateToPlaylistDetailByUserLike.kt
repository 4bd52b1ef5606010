/*
 * Wraps a navigation as a no-argument function: invoking it passes the fragment's activity and the
 * user-like detail action id to e_2.j0.
 */
package com.solsazo.tygsmusic.ui.playlist

import com.hwscstudio.oldmusic.R
import com.vungle.warren.utility.e_2

class NavigateToPlaylistDetailByUserLike(private val fragment: PlaylistFragment) :
    () -> Unit {
    override operator fun invoke() {
        e_2.j0(
            fragment.requireActivity(),
            R.id.action_to_playlistDetailByUserLikeFragment, null
        )
    }
}
