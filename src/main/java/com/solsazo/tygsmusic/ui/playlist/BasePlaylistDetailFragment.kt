/*
 * Base for playlist detail screens: it wires a title, a back button, a song list and a play-all
 * button into whatever binding the subclass supplies. Song rows go through SongListItemAdapter,
 * whose child clicks are routed to SongListItemClickListener along with the activity-scoped
 * UiStateViewModel. The adapter is a field, so it outlives each view. onDestroyView removes its
 * click listener and detaches it from the RecyclerView that initView set up.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selection.ClickDispatcher as IndexedClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter
import ui.clicks.ClickHandler
import app.songlist.SongListItemClickListener
import app.player.PlaySource
import app.player.PlaylistPlayer
import app.netcall.UiStateViewModel

abstract class BasePlaylistDetailFragment<T : ViewDataBinding> : BaseFragment<T>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    protected val mainViewModel: UiStateViewModel by viewModels(ownerProducer = { requireActivity() })
    protected var recyclerView: RecyclerView? = null
    val songAdapter = SongListItemAdapter(arrayListOf())

    /**
     * Hands the adapter's full song list to the service player, starting at index 0, and skips
     * that step when no player is available. It then posts null to the activity's playlistResult.
     */
    class PlayAllAction(private val fragment: BasePlaylistDetailFragment<*>) :
        () -> Unit {
        override fun invoke() {
            val player = when (PlaySource.MUSIC_TYB) {
                PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                else -> null
            }
            if (player != null) {
                player.setPlaylist(fragment.songAdapter.data, DEFAULT_POSITION)
            }
            ViewModelProvider(fragment.requireActivity()).get(UiStateViewModel::class.java).playlistResult.postValue(null)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title)?.text = getString(R.string.playlist)
        view.findViewById<View>(R.id.ib_back)?.setOnClickListener(ClickHandler(this, 15))
        recyclerView = view.findViewById(R.id.rv_list)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = songAdapter
        songAdapter.setOnItemChildClickListener(
            SongListItemClickListener(
                songAdapter,
                true,
                this,
                mainViewModel
            )
        )
        view.findViewById<View>(R.id.ll_play_all)?.setOnClickListener(IndexedClickListener(this, 16))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        songAdapter.setOnItemChildClickListener(null)
        // The non-null assertion means initView must have run and set recyclerView before the view
        // is destroyed.
        songAdapter.onDetachedFromRecyclerView(recyclerView!!)
    }
}
