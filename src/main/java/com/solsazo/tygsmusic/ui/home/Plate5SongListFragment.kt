/*
 * Shows a paged list of songs for one plate under a title bar. initData reads the plate id and
 * title from the arguments and requests the first page. initView binds the adapter and status view
 * to songPager, with loadSongs as the pager's callback. Each request asks for 48 songs at the
 * pager's current page and reports the records or the failure back to the pager. Tapping a song
 * runs SongPlayAction with its position.
 */
package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.home.adapter.Plate5SongListAdapter
import ui.binding.MultipleStatusListBinding
import app.paging.PagingHelper
import com.gyf.immersionbar.ImmersionBar

class Plate5SongListFragment : Hilt_Plate5SongListFragment<MultipleStatusListBinding>() {
    val adapter = Plate5SongListAdapter(mutableListOf())

    private val songPager = PagingHelper<SongInfo>()

    private var plateId = DEFAULT_PLATE_ID

    override fun initData() {
        // The plate id is read under the key playlistId. Bundle.getInt returns 0 for a missing
        // key, so DEFAULT_PLATE_ID applies only when there are no arguments at all.
        plateId = arguments?.getInt("playlistId") ?: DEFAULT_PLATE_ID
        val title = arguments?.getString("title")
        binding.titleBinding.textView.text = title
        loadSongs()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBinding.layout)
        immersionBar.init()

        binding.titleBinding.button.setOnClickListener {
            navigateUp()
        }

        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        songPager.bind(adapter, binding.statusView) { loadSongs() }
        // SongPlayAction reads this fragment's public adapter to get the whole list, so only the
        // position is passed.
        adapter.setOnItemClickListener { _, _, p ->
            SongPlayAction(this, p).invoke()
        }
    }

    override fun getLayoutId() = R.layout.fragment_plate_5_song_list

    fun loadSongs() {
        songPager.onLoadStarted()
        netViewModel.getPlaylistSong(plateId, songPager.page, 48)
            .apply { onSuccess = {
                songPager.onLoadSucceeded(it.records)
            }
            onError = { _: Int, _: String ->
                songPager.onLoadFailed()
            } }
    }

    private companion object {
        const val DEFAULT_PLATE_ID = -1
    }

}
