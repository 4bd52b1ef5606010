/*
 * Lists the recently played songs and lets the user clear that history. initData sends the list
 * request, and RecentPlayDataCallback receives the result. The clear button shows a loading state
 * before asking netViewModel to clear the log. RecentPlayClearCallback and RecentPlayErrorCallback
 * handle the outcomes. Taps on an item's child views go to SongListItemClickListener, along with
 * the adapter, this fragment and the activity-scoped view model.
 */
package com.solsazo.tygsmusic.ui.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistDetailBinding
import ui.clicks.ClickHandler
import app.netcall.UiStateViewModel
import app.songlist.SongListItemClickListener
import com.gyf.immersionbar.ImmersionBar
import recentplay.RecentPlayClearCallback
import recentplay.RecentPlayDataCallback
import recentplay.RecentPlayErrorCallback
import java.util.ArrayList

@AndroidEntryPoint
class UserRecentlyPlayFragment : Hilt_UserRecentlyPlayFragment<PlaylistDetailBinding>() {

    /**
     * With requireActivity() as the owner, this view model is shared with the activity and its
     * other fragments rather than scoped to this fragment.
     */
    private val mainViewModel: UiStateViewModel by viewModels({ requireActivity() })

    /**
     * The adapter is a property, so it outlives each view. It starts empty until
     * RecentPlayDataCallback receives data.
     */
    val songAdapter = SongListItemAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_recently_play
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBinding.llTitle)
        mBinding.ibBack.setOnClickListener(ClickHandler(this, 28))
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = songAdapter
        songAdapter.setOnItemChildClickListener(SongListItemClickListener(songAdapter, true, this, mainViewModel))
        mBinding.tvClean.setOnClickListener {
            showLoading()
            netViewModel.cleanRecentlyPlayLog().apply {
                onSuccess = RecentPlayClearCallback(this@UserRecentlyPlayFragment)
                onError = RecentPlayErrorCallback(this@UserRecentlyPlayFragment)
            }
        }
    }

    override fun initData() {
        // The request for the list uses the argument -1.
        netViewModel.getSingerDetail(-1).apply {
            onSuccess = RecentPlayDataCallback(this@UserRecentlyPlayFragment)
            onError = RecentPlayErrorCallback(this@UserRecentlyPlayFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter property survives view destruction, so it is detached from the old
        // RecyclerView by hand here.
        songAdapter.onDetachedFromRecyclerView(mBinding.rvList)
    }
}
