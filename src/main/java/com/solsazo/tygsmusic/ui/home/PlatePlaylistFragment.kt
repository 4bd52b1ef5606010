package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.ui.home.adapter.PlatePlaylistAdapter
import ui.binding.StatusListBaseBinding
import nc.Pager
import xb.ViewUtils

class PlatePlaylistFragment : Hilt_PlatePlaylistFragment<StatusListBaseBinding>() {
    val adapter = PlatePlaylistAdapter(mutableListOf())

    private val playlistPager = Pager<PlaylistInfo>()

    private var plateId = DEFAULT_PLATE_ID

    override fun initArguments() {
        // getInt returns 0 for a missing key, so -1 is used only when no arguments bundle exists.
        plateId = arguments?.getInt("plateId") ?: DEFAULT_PLATE_ID
        val title = arguments?.getString("title")
        binding.includedTitle.titleView.text = title
        // Loading starts before initView has attached the pager to the adapter and status view.
        loadPlaylists()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val immersionBar = ViewUtils.with(this)
        immersionBar.titleBar(binding.includedTitle.listView)
        immersionBar.init()

        binding.includedTitle.backView.setOnClickListener {
            childFragmentManager.popBackStack()
        }

        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        playlistPager.attach(adapter, binding.statusView) { loadPlaylists() }
        adapter.setOnItemClickListener { _, p ->
            val playlist = adapter.data[p]
            OpenPlaylistAction(this, playlist).invoke()
        }
    }

    override fun getLayoutId() = R.layout.fragment_plate_playlist

    fun loadPlaylists() {
        playlistPager.startLoad()
        // Requests pages of 48 playlists for this plate at the pager's current page.
        model.getPlatePlaylist(plateId, playlistPager.page, 48)
            .onSuccess {
                playlistPager.loadSucceeded(it.records)
            }
            .onError { _: Int, _: String ->
                playlistPager.loadFailed()
            }
    }

    private companion object {
        const val DEFAULT_PLATE_ID = -1
    }

}
