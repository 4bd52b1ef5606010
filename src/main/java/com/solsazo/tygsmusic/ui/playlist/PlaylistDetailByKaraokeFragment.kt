package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.BaseRecyclerAdapter
import ui.binding.PlaylistDetailBinding3
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.karaoke.adapter.KaraokeItemAdapter
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import statusbar.ViewUtils

@AndroidEntryPoint
class PlaylistDetailByKaraokeFragment : BaseDetailFragment<PlaylistDetailBinding3>() {
    companion object {
        const val DEFAULT_PLAYLIST_ID = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_playlist_detail_by_karaoke

    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun loadPlaylist() {
        // A present Bundle without the key gives 0 here, not null, so a detail request is still
        // made with id 0.
        playlistId = arguments?.getInt("playlistId")
        // With no arguments at all, nothing is loaded and the list stays empty.
        playlistId?.let {
            val call = viewModel.getPlaylistDetail(it)
            call.onSuccess = ::onDataLoaded
            call.onError = { errorCode, message ->
                UiUtils.showToast(message)
            }
        }
    }

    var playlistId: Int? = null

    val adapter = KaraokeItemAdapter(mutableListOf())

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        ViewUtils.attach(this).setToolbar(binding.headerLayout).setup()
        // init view
        view.findViewById<View>(R.id.ib_back).setOnClickListener {
            fragmentBack()
        }
        binding.songList.layoutManager = LinearLayoutManager(requireContext())
        binding.songList.adapter = adapter
        binding.shareButton.setOnClickListener {
            shareContent()
        }

        // Only the position is passed on, so onDataItemClick must use it with the same list the
        // adapter shows.
        adapter.itemClickListener = BaseRecyclerAdapter.ItemClickListener { _, _, position ->
            onDataItemClick(position)
        }

        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed, and a
        // recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Enabled from the start, so this fragment takes every back press while its view
                // exists, instead of the activity default.
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

}
