/*
 * When invoked, this callable gives the fragment's whole song list and the tapped position to the
 * media service's player, if both the service and the player exist. It then posts null to
 * playlistResult on the activity-scoped UiStateViewModel.
 */
package com.solsazo.tygsmusic.ui.home

import androidx.lifecycle.ViewModelProvider
import com.solsazo.tygsmusic.MusicApp
import app.netcall.UiStateViewModel

class SongPlayAction(
    private val fragment: Plate5SongListFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        MusicApp.mediaPlayService?.player?.let {
            it.setPlaylist(fragment.adapter.data, position)
        }
        val activity = fragment.requireActivity()
        ViewModelProvider(activity).get(UiStateViewModel::class.java).playlistResult.postValue(null)
    }
}
