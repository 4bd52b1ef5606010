package com.solsazo.tygsmusic.ui.user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.playlist.adapter.SongListItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistDetailBinding
import ui.clicks.ClickHandler
import app.netcall.UiStateViewModel
import xb.ViewUtils
import java.util.ArrayList

@AndroidEntryPoint
class UserRecentlyPlayFragment : Hilt_UserRecentlyPlayFragment<PlaylistDetailBinding>() {

    private val mainViewModel: UiStateViewModel by viewModels({ requireActivity() })

    private val songAdapter = SongListItemAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_recently_play
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        ViewUtils.forFragment(this).titleBar(mBinding.titleBar)
        mBinding.ivBack.setOnClickListener(ClickHandler(this, 28))
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = songAdapter
        songAdapter.setupItemClick(true, this, mainViewModel)
        mBinding.tvViewAll.setOnClickListener {
            val historyPage = UserRecentlyPlayFragment()
            (activity as? MainActivity)?.switchFragment(historyPage)
        }
    }

    override fun initData() {
        mainViewModel.requestRecentlyPlay(-1).apply {
            gPostSuccess = {
                if (it != null) {
                    mBinding.title = it.serviceName
                    mBinding.subtitle = it.mName
                    mBinding.setListItemInfo(it)
                    songAdapter.updateData(it.songs, it.favorite)
                }
            }
            gPostFailed = { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        songAdapter.onDetachedFromRecyclerView(mBinding.rvList)
    }
}
