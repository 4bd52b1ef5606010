/*
 * Shows the songs of a singer's detail page inside a status view that starts in its loading state.
 * The song list is held by a SongLiveDataViewModel scoped to the parent fragment, so this fragment
 * only observes it and fills the adapter. initView inflates a list header whose text shows the
 * song count and whose image starts playback of the whole list. The observer writes the count
 * through a safe call, so a list that arrives before the header is inflated still fills the
 * adapter but sets no count.
 */
package com.solsazo.tygsmusic.ui.singer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter
import ui.binding.ImageTextBinding
import ui.binding.StatusListBinding4
import com.solsazo.tygsmusic.MusicApp
import app.songlist.SongListItemClickListener
import app.netcall.SongLiveDataViewModel
import app.netcall.UiStateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingerDetailSongFragment: Hilt_SingerDetailSongFragment<StatusListBinding4>() {

    companion object{
        /**
         * Start index handed to setPlaylist, so playback begins at the first song of the list.
         */
        private const val ZERO_VALUE = 0
    }

    override fun getLayoutId() = R.layout.fragment_singer_detail_song

    private var headViewBinding: ImageTextBinding? = null

    /* Activity 级别共享 */
    private val mainViewModel by viewModels<UiStateViewModel>(ownerProducer = {requireActivity()})

    /**
     * Created with the fragment rather than the view, so it outlives each view and is re-attached
     * in initView.
     */
    val songAdapter = SongListItemAdapter(arrayListOf())

    /* 与父 Fragment 共享 */
    private val detailViewModel by viewModels<SongLiveDataViewModel>(ownerProducer = {requireParentFragment()})

    override fun initData() {
        mBinding.statusView.showLoading()
        detailViewModel.songList.observe(this){
            mBinding.statusView.showContent()
            songAdapter.setList(it)
            // Full-width parentheses around the count, e.g. a list of 12 songs gives "（12）".
            headViewBinding?.textView?.text = "（" + it.size + "）"
            // An empty list still clears the adapter and sets "（0）" before the status view
            // switches from content to empty.
            if (it.isEmpty()){
                mBinding.statusView.showEmpty()
            }
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = songAdapter
        songAdapter.setOnItemChildClickListener(SongListItemClickListener(songAdapter,true,this,mainViewModel))

        headViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.head_playlist, null, false
        )
        // Because the adapter outlives the view, headers from an earlier initView are cleared
        // first so a recreated view does not stack two heads.
        songAdapter.removeAllHeaderView()
        songAdapter.addHeaderView(headViewBinding!!.root)
        headViewBinding!!.imageView.setOnClickListener {
            PlayAllAction().invoke()
        }
    }

    /**
     * Plays the whole list from its first song: the head's "play all" button, and ClickDispatcher
     * kind 26 after its interstitial.
     */
    inner class PlayAllAction : () -> Unit {
        override fun invoke() {
            val controller = MusicApp.mediaPlayService?.player
            if (controller != null) {
                // Without a player service nothing is queued, but the null below is still posted.
                controller.setPlaylist(songAdapter.data, ZERO_VALUE)
            }

            // The activity is the owner here, as it is for mainViewModel, so this posts to the
            // same instance; postValue delivers on the main thread later.
            ViewModelProvider(requireActivity()).get(UiStateViewModel::class.java).playlistResult.postValue(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-lived adapter from the RecyclerView of the view being destroyed.
        songAdapter.onDetachedFromRecyclerView(mBinding.recyclerView)
    }


}
