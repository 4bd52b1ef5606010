/*
 * Shows a list of songs that can be added to one playlist. initData reads the target playlist id
 * from the arguments and requests a song list with netViewModel.getSingerDetail(20). It hands the
 * result to SongAddListLoadedAction along with this fragment. initView wires the title bar and the
 * RecyclerView to the shared adapter. A child click on a row sends addSongToPlaylist with the
 * stored playlistId and that row's songId, then toasts the outcome.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.action.SongAddListLoadedAction
import ui.binding.ListBaseBinding
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistAddItemAdapter
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar as ViewUtils

@AndroidEntryPoint
class PlaylistAddSongFragment : Hilt_PlaylistAddSongFragment<ListBaseBinding>() {

    companion object {
        const val DEFAULT_PLAYLIST_ID = 0

        // Position of this exact instance among the adapter's items, or -1
        @JvmStatic
        fun indexOfSong(info: SongInfo, fragment: PlaylistAddSongFragment): Int {
            return fragment.adapter.data.indexOfFirst { item -> item === info }
        }
    }

    override fun getLayoutId() = R.layout.fragment_playlist_add_song

    override fun initData() {
        // Falls back to -1 only when there is no arguments Bundle; a Bundle without "playlistId"
        // makes getInt return 0.
        playlistId = arguments?.getInt("playlistId") ?: -1
        val call = netViewModel.getSingerDetail(20)
        call.onSuccess = SongAddListLoadedAction(this)
        call.onError = { errorCode, message ->
            UiUtils.showToast(message)
        }
    }

    var playlistId: Int = -1

    /**
     * Public and created with an empty list, so indexOfSong and other holders of this fragment can
     * reach its rows.
     */
    val adapter = PlaylistAddItemAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setTitleBar(this, binding.includedTitle.layout)
        binding.includedTitle.textView.text = getString(R.string.add_song)
        binding.includedTitle.button.setOnClickListener { navigateUp() }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter

        // The clicked position indexes adapter.data directly, and the item is cast to SongInfo
        // before its songId is read.
        adapter.setOnItemChildClickListener { _, _, position -> val songInfo = adapter.data[position] as SongInfo
            val call = netViewModel.addSongToPlaylist(
                playlistId,
                songInfo.songId,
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
