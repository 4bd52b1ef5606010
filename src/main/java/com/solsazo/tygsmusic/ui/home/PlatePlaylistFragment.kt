/*
 * Shows a two-column grid of playlists for one plate, paged through playlistPager. initData takes
 * the plate id and title from the arguments and loads the first page. initView sets up the
 * ImmersionBar title bar, the back button and the grid, then binds the adapter and status view to
 * the pager with loadPlaylists as its reload callback. Each load asks netViewModel for 48
 * playlists at the pager's current page and hands the records or the failure back to the pager.
 * Tapping a playlist opens it through OpenPlaylistAction.
 */
package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.ui.home.adapter.PlatePlaylistAdapter
import ui.binding.StatusListBaseBinding
import app.paging.PagingHelper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlatePlaylistFragment : Hilt_PlatePlaylistFragment<StatusListBaseBinding>() {
    val adapter = PlatePlaylistAdapter(mutableListOf())

    private val playlistPager = PagingHelper<PlaylistInfo>()

    private var plateId = DEFAULT_PLATE_ID

    override fun initData() {
        // Bundle.getInt gives 0 for a missing plateId, so DEFAULT_PLATE_ID is used only when the
        // fragment has no arguments.
        plateId = arguments?.getInt("plateId") ?: DEFAULT_PLATE_ID
        val title = arguments?.getString("title")
        binding.includedTitle.textView.text = title
        loadPlaylists()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.includedTitle.layout)
        immersionBar.init()

        binding.includedTitle.button.setOnClickListener {
            navigateUp()
        }

        binding.rvList.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = adapter
        playlistPager.bind(adapter, binding.multipleView) { loadPlaylists() }
        adapter.setOnItemClickListener { _, _, p ->
            val playlist = adapter.data[p]
            OpenPlaylistAction(this, playlist).invoke()
        }
    }

    override fun getLayoutId() = R.layout.fragment_plate_playlist

    fun loadPlaylists() {
        playlistPager.onLoadStarted()
        netViewModel.getPlatePlaylist(plateId, playlistPager.page, 48)
            .apply { onSuccess = {
                playlistPager.onLoadSucceeded(it.records)
            }
            onError = { _: Int, _: String ->
                playlistPager.onLoadFailed()
            } }
    }

    private companion object {
        const val DEFAULT_PLATE_ID = -1
    }

}
