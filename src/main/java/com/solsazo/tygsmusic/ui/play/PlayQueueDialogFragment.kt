/*
 * Bottom-sheet dialog that lists the player's current play queue. It registers playerCallback on
 * the MediaPlayer from MusicApp.mediaPlayService in initViews and removes it in onDestroyView.
 * Only onSourceChanged does any work: it refills the adapter from the player's playlist and
 * updates the song count. Item child clicks go through SongListItemClickListener, which gets the
 * parent fragment and the activity-scoped UiStateViewModel. onStart pins the window to the bottom
 * at full width and about 14/19 of the screen height.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SongCountBindingBase
import app.songlist.SongListItemClickListener
import app.player.MediaPlayer
import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import app.netcall.UiStateViewModel

@AndroidEntryPoint
class PlayQueueDialogFragment : Hilt_PlayQueueDialogFragment<SongCountBindingBase>() {

    companion object {
        /**
         * Null when the service or its player is absent; every caller uses safe calls, so the
         * dialog then shows nothing and registers nothing.
         */
        fun getPlayQueue(): MediaPlayer? = (MusicApp.mediaPlayService)?.player
    }

    /**
     * ownerProducer gives requireActivity(), so this instance is shared with the activity and its
     * other fragments.
     */
    private val mainViewModel: UiStateViewModel by viewModels(ownerProducer = { requireActivity() })
    private val adapter = SongListItemAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.fragment_play_queue_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomSheetDialogStyle)
    }

    override fun initData() {

    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = adapter
        adapter.isSelectMode = false

        binding.tvClose.setOnClickListener { dismiss() }

        // No list is loaded here; the adapter is filled only when onSourceChanged fires.
        getPlayQueue()?.addCallback(playerCallback)
        // Requires a parent fragment that is a BaseFragment; if there is none, or it is another
        // type, the cast throws.
        adapter.setOnItemChildClickListener(SongListItemClickListener(adapter, false, parentFragment as BaseFragment<*>, mainViewModel))
    }

    private val playerCallback = object : PlayerListener<SongInfo> {
        override fun onStateChanged(status: PlayerState) {
        }

        override fun onSourceChanged(playSource: PlaySource, item: SongInfo?) {
            val songs = getPlayQueue()?.playlist
            adapter.setList(songs)
            // The count sits in full-width parentheses and shows 0 when the playlist is null.
            binding.tvSongCount.text = "（${songs?.size ?: 0}）"
        }

        override fun onProgressChanged(total: Long, durationFormat: String, progress: Long, currentFormat: String) {
        }

        override fun onTitleChanged(title: String?) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addCallback in initViews, so the player stops calling into views that no
        // longer exist.
        getPlayQueue()?.removeCallback(playerCallback)
        adapter.onDetachedFromRecyclerView(binding.rvList)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.run{
            gravity = Gravity.BOTTOM
            // The integer division runs first, so 1920 px gives 1920 / 19 = 101, then 101 * 14 =
            // 1414.
            height = requireContext().resources.displayMetrics.heightPixels / 19 * 14
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The attributes are assigned back so the window applies the new gravity and size.
            dialog?.window?.attributes = this
        }
    }
}
