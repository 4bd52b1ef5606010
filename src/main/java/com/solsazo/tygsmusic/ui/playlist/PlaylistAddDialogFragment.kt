package com.solsazo.tygsmusic.ui.playlist

import app.playlist.action.PlaylistAddClickListener
import app.playlist.action.UserPlaylistUpdater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.listener.DelegatingCallback
import click.IndexedClickListener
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
    BaseDialogFragment<MaxHeightListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val userAdapter = PlaylistUserAdapter(arrayListOf())
    private var songInfo: SongInfo? = null
    private var headViewBinding: PlaylistEmptyBindingBase? = null
    private var createDialog: PlaylistCreateDialogFragment? = null
    private var isAdding = false

    override fun initData() {
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        viewModel.getUserPlaylist().also {
            it.onSuccess = UserPlaylistUpdater(this)
            // Load errors for the user playlist list are ignored.
            it.onError = null
        }
        LiveEventBus.get("EVENT_USER_UPDATE_PLAYLIST").observe(this, PlaylistUpdateObserver(this, 4))
    }

    override fun showFullScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_playlist_add_dialog

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = userAdapter
        // The header binding is kept across view recreations so it is inflated only once.
        if (headViewBinding == null) {
            headViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.head_playlist_add_song, null, false
            )
            headViewBinding!!.includeMinePlaylist.cover.setImageResource(R.drawable.icon_cover_like)
            headViewBinding!!.includeMinePlaylist.titleView.text = getString(R.string.my_like_song)
            headViewBinding!!.includeMinePlaylist.countView.text = String.format(
                getString(R.string.playlist_num_unit),
                "0"
            )
            headViewBinding!!.includeMinePlaylist.moreIcon.visibility = View.GONE
            headViewBinding!!.includeMinePlaylist.container.visibility = View.VISIBLE
            headViewBinding!!.includeMinePlaylist.likeRow.setOnClickListener(
                IndexedClickListener(this, 17)
            )
            headViewBinding!!.includeEmptyPlaylist.emptyRow.setOnClickListener(
                PlaylistAddClickListener(this, 1)
            )
        }
        // Added again on each initViews call, since the adapter keeps the header it was given.
        userAdapter.addHeaderView(headViewBinding!!.root)
        // Edit mode lets rows be ticked; customIsChoose on each item records the tick read by
        // addSongToPlaylists.
        userAdapter.isEditMode = true
        userAdapter.setOnItemChildClickListener(
            DelegatingCallback(this, 1)
        )
        binding.doneView.setOnClickListener(
            PlaylistAddClickListener(this, 0)
        )
    }

    override fun onStart() {
        // Caps the list at about 65% of screen height, e.g. 1520 px screen gives 990 px; set
        // before super.onStart shows the dialog.
        binding.listView.maxHeight =
            (requireContext().resources.displayMetrics.heightPixels * 0.6513158f).toInt()
        super.onStart()
    }

    fun addSongToPlaylists() {
        val playlistIds = arrayListOf<Int>()
        // Collects the ids of every ticked playlist; header rows are not part of data.
        userAdapter.data.forEach { if (it.customIsChoose) playlistIds.add(it.playlistId) }
        // With nothing ticked no request is sent, yet the same success toast is shown and the
        // dialog stays open.
        if (playlistIds.isEmpty()) {
            dismissLoading()
            UiUtils.showToast(getString(R.string.add_success))
            return
        }
        // songInfo comes from the "songInfo" argument and must be set here; the !! throws
        // otherwise.
        val callback = songInfo.run {
            when {
                // Search results of this kind are added by their video fields, with duration and
                // view count narrowed to Int; other songs go by id and type.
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
                        songType,
                        playlistIds
                    )
                }
            }
        }
        // Handlers are attached after the call returns its callback object; success closes the
        // dialog, while errors keep it open with the server message.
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
