/*
 * Lists the user's liked songs. initData loads them once through loadLikedSongs and observes a
 * song-update event whose observer receives the fragment. The loaded records replace the adapter
 * list and are mirrored into the binding. A song click opens a confirmation that leads to
 * ConfirmRemoveLikedSongAction.
 */
package com.solsazo.tygsmusic.ui.playlist

import app.playlist.action.ConfirmRemoveLikedSongAction
import app.playlist.action.DismissDialogAction5
import android.os.Bundle
import android.view.View
import app.selection.ClickDispatcher as HeaderClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.SongListBinding
import ui.listeners.AlertDialog
import ui.clicks.ClickHandler
import observers.SongEventObserver
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailByUserLikeFragment : Hilt_PlaylistDetailByUserLikeFragment<SongListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_playlist_detail_by_user_like
    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The header and the back button each get a listener built with the fragment and its own
        // code.
        mBinding.titleBar.llRoot.setOnClickListener(HeaderClickListener(this, 0x15))
        mBinding.backButton.setOnClickListener(ClickHandler(this, 0x13))

        songAdapter.menuCallback = PlayItemMenuDialogFragment.MenuItemConfig().apply {
            showFourthItem = true
        }
        // Confirming removal passes the fragment and the clicked song to the OK action; both
        // listeners force-unwrap the value they receive.
        songAdapter.onSongClick = { song ->
            likePageId
            AlertDialog.AlertDialogBuilder(requireContext()).apply {
                setContent(requireContext().getString(R.string.delete_ask))
                okText.setText(requireContext().getString(R.string.dialog_ok))
                cancelText.setText(requireContext().getString(R.string.dialog_cancel))
                setOkListener { ConfirmRemoveLikedSongAction(this@PlaylistDetailByUserLikeFragment, song)(it!!) }
                setCancelListener { DismissDialogAction5(it!!) }
            }.build().show()
        }
    }

    override fun initData() {
        loadLikedSongs()
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").observe(this, SongEventObserver(this, 0x4))
    }

    fun loadLikedSongs() {
        // This screen has no state layout: a failure only shows a toast and leaves the current
        // list as it is, while success replaces the whole adapter list.
        val callback = netViewModel.userFavoriteSongCall(1, -1)
        callback.onSuccess = { data ->
            songAdapter.setList(data.records)
            likePageId
            mBinding.songs = songAdapter.data
        }
        callback.onError = { _, msg ->
            UiUtils.showToast(msg)
        }
    }

    companion object {
        const val likePageId = 0
    }
}
