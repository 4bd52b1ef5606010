package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.BaseRecyclerAdapter
import ui.binding.ListBaseBinding
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistAddItemAdapter
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import statusbar.ViewUtils

@AndroidEntryPoint
class PlaylistAddSongFragment : BaseViewModelFragment<ListBaseBinding>() {

    companion object {
        const val DEFAULT_PLAYLIST_ID = 0

        // Position of this exact instance among the adapter's items, or -1
        @JvmStatic
        fun indexOfSong(info: SongInfo, fragment: PlaylistAddSongFragment): Int {
            // Matches by reference, not equality, so an equal but separate SongInfo object gives
            // -1.
            return fragment.adapter.items.indexOfFirst { item -> item === info }
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_playlist_add_song

    override fun loadPlaylist() {
        // Bundle.getInt returns 0 when the key is absent, so -1 is used only when there are no
        // arguments at all.
        playlistId = arguments?.getInt("playlistId") ?: -1
        // The list of songs offered for adding is loaded with the fixed argument 20, not with
        // playlistId.
        val call = viewModel.getSingerDetail(20)
        call.onSuccess = ::onDataLoaded
        call.onError = { errorCode, message ->
            UiUtils.showToast(message)
        }
    }

    var playlistId: Int = -1

    val adapter = PlaylistAddItemAdapter(mutableListOf())

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setTitleBar(this, binding.includedTitle.titleBar)
        binding.includedTitle.titleText.text = getString(R.string.add_song)
        binding.includedTitle.backButton.setOnClickListener { fragmentBack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Each tap sends its own add request; tapping twice sends two requests for the same song.
        adapter.itemClickListener = BaseRecyclerAdapter.ItemClickListener { _, songInfo, _ ->
            val call = viewModel.addSongToPlaylist(
                playlistId,
                songInfo.songid,
            )
            call.onSuccess = {
                UiUtils.showToast(getString(R.string.msg_add_to_playlist_success))
            }
            call.onError = { _, message ->
                UiUtils.showToast(message)
            }
        }
    }
}
