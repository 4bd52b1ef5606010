/*
 * Shows the parent's shared SongLiveDataViewModel error message in the about tab. When that
 * message is null or empty, the status view switches to its empty state.
 */
package com.solsazo.tygsmusic.ui.singer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.MultipleStatusBinding
import app.netcall.SongLiveDataViewModel

@AndroidEntryPoint
class SingerDetailAboutFragment :
    Hilt_SingerDetailAboutFragment<MultipleStatusBinding>() {
    /**
     * The owner lambda returns the parent fragment, so this tab gets the same
     * SongLiveDataViewModel instance as SingerDetailFragment instead of its own.
     */
    private val viewModel by viewModels<SongLiveDataViewModel>({requireParentFragment()})
    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_singer_detail_about

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData() {
        viewModel.errorMessage.observe(this, Observer {
            mBinding.textView.text = it
            // The text is assigned first, so an empty message still clears the text view before
            // the empty state shows.
            if(it.isNullOrEmpty()){
                mBinding.statusView.showEmpty()

            }
        })
    }
}
