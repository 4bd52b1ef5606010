package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import ui.binding.PlaylistDetailBinding4
import com.hwscstudio.oldmusic.R
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import user.UserManager

@AndroidEntryPoint
class PlaylistDetailByTopFragment : BasePlaylistDetailFragment<PlaylistDetailBinding4>() {
    companion object {
        const val DEFAULT_PLAYLIST_ID = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_playlist_detail_by_top
    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun loadPlaylist() {
        // A present Bundle without the key gives 0, not null, so a detail request is still made
        // with id 0.
        playlistId = arguments?.getInt("playlistId")
        playlistId?.let {
            val call = viewModel.getPlaylistDetail(it)
            call.onSuccess = ::onDataLoaded
            call.onError = { errorCode, message ->
                UiUtils.showToast(message)
            }
        }
    }

    var playlistId: Int? = null

    var playlistCall: UserManager? = null


    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // The base class sets up shared views first; the listeners below attach to this layout's
        // own buttons.
        super.setupViews(view, savedInstanceState)
        binding.headerView.playButton.setOnClickListener {
            playPlaylist()
        }

        // Here the action button shares the playlist.
        binding.actionButton.setOnClickListener {
            shareContent()
        }
    }


}
