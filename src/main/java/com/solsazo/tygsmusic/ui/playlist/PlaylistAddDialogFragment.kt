/*
 * Dialog that lets the user pick one or more of their playlists and add a single song, passed in
 * by newInstance, to all of them. initData loads the user's playlists, hands the result to
 * UserPlaylistUpdater, and reloads on the user-playlist update event. initViews puts a fixed
 * header above the list, holding a liked-songs row and a create-playlist row, and switches the
 * adapter into edit mode so rows can be ticked. Pressing done goes through
 * PlaylistAddClickListener and ends in addSongToPlaylists, which reads each row's customIsChoose
 * flag, sends one request and closes the dialog on success.
 */
package com.solsazo.tygsmusic.ui.playlist

import app.playlist.action.PlaylistAddClickListener
import app.playlist.action.UserPlaylistUpdater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.listener.DelegatingCallback
import app.selection.ClickDispatcher as IndexedClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistUserAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MaxHeightListBinding
import ui.binding.PlaylistEmptyBindingBase
import observer.PlaylistUpdateObserver
import app.common.UiUtils

@AndroidEntryPoint
class PlaylistAddDialogFragment :
    Hilt_PlaylistAddDialogFragment<MaxHeightListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The dialog for one song; the song goes in the "songInfo" argument read by initData.
         */
        @JvmStatic
        fun newInstance(songInfo: SongInfo): PlaylistAddDialogFragment {
            val fragment = PlaylistAddDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable("songInfo", songInfo) }
            return fragment
        }
    }

    /**
     * These fields are public JvmFields so the separate listener and updater classes that receive
     * this fragment can read and change them.
     */
    @JvmField val userAdapter = PlaylistUserAdapter(arrayListOf())
    @JvmField var songInfo: SongInfo? = null
    @JvmField var headViewBinding: PlaylistEmptyBindingBase? = null
    @JvmField var createDialog: PlaylistCreateDialogFragment? = null
    @JvmField var isAdding = false

    override fun initData() {
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        viewModel.getUserPlaylist().also {
            it.onSuccess = UserPlaylistUpdater(this)
            it.onError = null
        }
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistUpdateObserver(this, 4))
    }

    override fun isFullScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_playlist_add_dialog

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = userAdapter
        // The header binding is kept in a field and built only once, so a recreated view reuses
        // it. It is still added to the adapter on every initViews call.
        if (headViewBinding == null) {
            headViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.head_playlist_add_song, null, false
            )
            headViewBinding!!.includeMinePlaylist.cover.setImageResource(R.drawable.icon_cover_like)
            headViewBinding!!.includeMinePlaylist.title.text = getString(R.string.my_like_song)
            // The liked-songs count starts at "0" here. The chooser icon replaces the arrow so the
            // row reads as selectable.
            headViewBinding!!.includeMinePlaylist.songCount.text = String.format(
                getString(R.string.playlist_num_unit),
                "0"
            )
            headViewBinding!!.includeMinePlaylist.intoIcon.visibility = View.GONE
            headViewBinding!!.includeMinePlaylist.chooseIcon.visibility = View.VISIBLE
            headViewBinding!!.includeMinePlaylist.rootLayout.setOnClickListener(
                IndexedClickListener(this, 17)
            )
            headViewBinding!!.includeEmptyPlaylist.rootLayout.setOnClickListener(
                PlaylistAddClickListener(this, 1)
            )
        }
        userAdapter.addHeaderView(headViewBinding!!.root)
        userAdapter.isEditMode = true
        userAdapter.setOnItemChildClickListener(
            DelegatingCallback(this, 1)
        )
        binding.doneView.setOnClickListener(
            PlaylistAddClickListener(this, 0)
        )
    }

    override fun onStart() {
        // Caps the list height at a fixed fraction of the screen height; for example, a 1920 px
        // screen gives (1920 × 0.6513158).toInt() = 1250 px.
        binding.listView.maxHeight =
            (requireContext().resources.displayMetrics.heightPixels * 0.6513158f).toInt()
        super.onStart()
    }

    fun addSongToPlaylists() {
        val playlistIds = arrayListOf<Int>()
        userAdapter.data.forEach { if (it.customIsChoose) playlistIds.add(it.playlistId) }
        // With nothing ticked, no request is sent. The dialog stays open, but the success toast is
        // still shown.
        if (playlistIds.isEmpty()) {
            dismissLoading()
            UiUtils.showToast(getString(R.string.add_success))
            return
        }
        // songInfo must be set by this point. Search-result songs send their video fields in one
        // call, while other songs send the song id and type. Either call returns a callback object
        // whose handlers are set below.
        val callback = songInfo.run {
            when {
                this!!.isYtbSearchData -> {
                    viewModel.addYtbSongsToUserPlaylist(
                        duration.toInt(),
                        thumbnail,
                        title,
                        videoId,
                        viewCount.toInt(),
                        playlistIds
                    )
                }
                else -> {
                    viewModel.addSongsToUserPlaylist(
                        songId.toString(),
                        songType ?: "",
                        playlistIds
                    )
                }
            }
        }
        callback.onSuccess = {
            dismissLoading()
            dismiss()
            UiUtils.showToast(getString(R.string.add_success))
        }
        callback.onError = { code, msg ->
            dismissLoading()
            UiUtils.showToast(msg)
        }
    }

}
