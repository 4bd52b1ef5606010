/*
 * Starts playback of a Plate1 playlist from one song. It sets the player's playlist to the
 * adapter's full song list at position, then posts null to the activity-scoped UiStateViewModel's
 * playlistResult.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import androidx.lifecycle.ViewModelProvider
import app.netcall.UiStateViewModel
import com.solsazo.tygsmusic.MusicApp

class PlaySongAction(
    val position: Int,
    val adapter: Plate1Provider.ItemAdapter,
          val provider: Plate1Provider,
) : () -> Unit {
    override fun invoke() {
        //有可用的播放器时从点击位置开始播放
        MusicApp.mediaPlayService?.player?.also {
            it.setPlaylist(adapter.songs, position)
        }
        // requireActivity throws if the fragment is not attached.
        provider.fragment.requireActivity().run {
            val vmFactory = ViewModelProvider(this)
            val vm = vmFactory.get(UiStateViewModel::class.java)
            vm.playlistResult.postValue(null)
        }
    }
}
