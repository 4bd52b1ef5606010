package com.solsazo.tygsmusic.ui.playlist

import com.hwscstudio.oldmusic.R
import app.common.NavigationUtils

class NavigateToPlaylistDetailByUserLike(private val fragment: PlaylistFragment) :
    () -> Unit {
    /**
     * Opens the liked-songs playlist detail through the navigation action, with no arguments.
     */
    override operator fun invoke() {
        NavigationUtils.navigate(
            fragment.requireActivity(),
            R.id.action_to_playlistDetailByUserLikeFragment, null
        )
    }
}
