/*
 * Shows a playlist's songs for karaoke. initData reads the playlist id and requests
 * getPlaylistDetail, then hands the result to KaraokeDetailLoadedAction with this fragment.
 * initView sets up the header, the back controls, the song list bound to the internal adapter and
 * the share button. Tapping a row opens KaraokeActivity with that song and the whole list. The
 * system back press is also routed to navigateUp.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.action.KaraokeDetailLoadedAction
import ui.binding.PlaylistDetailBinding3
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import com.solsazo.tygsmusic.ui.karaoke.adapter.KaraokeItemAdapter
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar as ViewUtils
import app.selection.ClickDispatcher

@AndroidEntryPoint
class PlaylistDetailByKaraokeFragment : Hilt_PlaylistDetailByKaraokeFragment<PlaylistDetailBinding3>() {
    companion object {
        const val DEFAULT_PLAYLIST_ID = 0
    }

    override fun getLayoutId() = R.layout.fragment_playlist_detail_by_karaoke

    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun initData() {
        // With no arguments Bundle this is null and no request is made. A Bundle lacking the key
        // yields 0, and the request still goes out with 0.
        playlistId = arguments?.getInt("playlistId")
        playlistId?.let {
            val call = netViewModel.getPlaylistDetail(it)
            call.onSuccess = KaraokeDetailLoadedAction(this)
            call.onError = { errorCode, message ->
                UiUtils.showToast(message)
            }
        }
    }

    var playlistId: Int? = null

    internal val adapter = KaraokeItemAdapter(arrayListOf())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.with(this).titleBar(binding.headerLayout).init()
        // init view
        view.findViewById<View>(R.id.ib_back)?.setOnClickListener {
            navigateUp()
        }
        binding.songList.layoutManager = LinearLayoutManager(requireContext())
        binding.songList.adapter = adapter
        binding.shareButton.setOnClickListener(ClickDispatcher(this, 19))

        // The clicked item and the full adapter list are both passed, so the activity receives the
        // entire playlist.
        adapter.setOnItemChildClickListener { _, _, position ->
            KaraokeActivity.Launcher.start(requireActivity(), adapter.data[position], adapter.data)
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It is created enabled, so back presses go to navigateUp while the view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUp()
                }
            },
        )
    }

}
