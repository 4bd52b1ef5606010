package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.home.adapter.Plate5SongListAdapter
import ui.binding.MultipleStatusListBinding
import nc.Pager
import xb.ViewUtils

class Plate5SongListFragment : Hilt_Plate5SongListFragment<MultipleStatusListBinding>() {
    val adapter = Plate5SongListAdapter(mutableListOf())

    private val songPager = Pager<SongInfo>()

    private var plateId = DEFAULT_PLATE_ID

    override fun initArguments() {
        // getInt returns 0 when the key is absent, so the fallback to -1 applies only when
        // arguments itself is null.
        plateId = arguments?.getInt("playlistId") ?: DEFAULT_PLATE_ID
        val title = arguments?.getString("title")
        binding.titleBinding.titleView.text = title
        // Loading starts here, before initView attaches the pager to the adapter and status view.
        loadSongs()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val immersionBar = ViewUtils.with(this)
        immersionBar.titleBar(binding.titleBinding.listView)
        immersionBar.init()

        binding.titleBinding.backView.setOnClickListener {
            childFragmentManager.popBackStack()
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        // The pager drives paging and status display; its callback requests the next page through
        // loadSongs.
        songPager.attach(adapter, binding.statusView) { loadSongs() }
        adapter.setOnItemClickListener { _, p ->
            SongPlayAction(this, p).invoke()
        }
    }

    override fun getLayoutId() = R.layout.fragment_plate_5_song_list

    fun loadSongs() {
        songPager.startLoad()
        // Requests pages of 48 songs, starting from the pager's current page.
        model.getPlaylistSong(plateId, songPager.page, 48)
            .onSuccess {
                songPager.loadSucceeded(it.records)
            }
            .onError { _: Int, _: String ->
                songPager.loadFailed()
            }
    }

    private companion object {
        const val DEFAULT_PLATE_ID = -1
    }

}
