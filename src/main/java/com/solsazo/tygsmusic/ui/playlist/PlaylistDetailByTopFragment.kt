/*
 * Shows a top-chart playlist's detail. It fetches getPlaylistDetail for the id in the arguments
 * and passes the result to TopDetailLoadedAction. initView keeps the base setup, then attaches
 * click handlers to the list header and the play-all button.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import ui.binding.PlaylistDetailBinding4
import com.hwscstudio.oldmusic.R
import app.common.UiUtils
import app.playlist.action.TopDetailLoadedAction
import app.selection.ClickDispatcher
import ui.clicks.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import user.UserManager

@AndroidEntryPoint
class PlaylistDetailByTopFragment : Hilt_PlaylistDetailByTopFragment<PlaylistDetailBinding4>() {
    companion object {
        const val DEFAULT_PLAYLIST_ID = 0
    }

    override fun getLayoutId() = R.layout.fragment_playlist_detail_by_top
    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun initData() {
        // Null arguments skip the request; a Bundle without the key requests id 0.
        playlistId = arguments?.getInt("playlistId")
        playlistId?.let {
            val call = netViewModel.getPlaylistDetail(it)
            call.onSuccess = TopDetailLoadedAction(this)
            call.onError = { errorCode, message ->
                UiUtils.showToast(message)
            }
        }
    }

    var playlistId: Int? = null

    @JvmField
    var playlistCall: UserManager? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base view setup runs first, then the two click targets are attached.
        super.initView(view, savedInstanceState)
        binding.listHeader.rootLayout.setOnClickListener(ClickDispatcher(this, 20))

        binding.ivPlayAll.setOnClickListener(ClickHandler(this, 18))
    }


}
