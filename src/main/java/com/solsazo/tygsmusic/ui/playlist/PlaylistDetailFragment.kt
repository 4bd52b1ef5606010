/*
 * Shows one playlist's detail. initData reads the playlist id from the arguments and asks
 * netViewModel for that playlist, sending success to PlaylistDetailLoadedHandler and errors to
 * ToastErrorHandler. initView wires the header and the play button to click dispatchers.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import app.playlist.action.PlaylistDetailLoadedHandler
import recentplay.ToastErrorHandler
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistDetailBinding2 as PlaylistDetailBinding
import app.selection.ClickDispatcher as HeaderClickHandler
import javax.inject.Inject
import user.UserManager

@AndroidEntryPoint
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment<PlaylistDetailBinding>() {

    @Inject
    lateinit var userManager: UserManager //登录态管理

    var playlistId: Int? = null

    override fun getAdUnitId() = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    override fun getLayoutId() = R.layout.fragment_playlist_detail

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so playlistId is null only when there is no
        // arguments bundle at all; a bundle without "playlistId" still requests playlist 0.
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            val request = netViewModel.getPlaylistDetail(playlistId!!)
            request.onSuccess = PlaylistDetailLoadedHandler(this)
            request.onError = ToastErrorHandler
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.headerView.rootLayout.setOnClickListener(HeaderClickHandler(this, 22))
        binding.playButton.setOnClickListener(ClickHandler(this, 20))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
