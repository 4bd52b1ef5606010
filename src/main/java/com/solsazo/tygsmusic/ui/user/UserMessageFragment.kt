package com.solsazo.tygsmusic.ui.user

import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.IncludedStatusPageBaseBinding
import xb.ViewUtils

@AndroidEntryPoint
class UserMessageFragment : Hilt_UserMessageFragment<IncludedStatusPageBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_message
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        ViewUtils.fitTitleBar(this, mBinding.titleBar.toolbar)
        mBinding.titleBar.ivBack.setOnClickListener {
            (activity as? MainActivity)?.switchTab()
        }
        mBinding.titleBar.tvTitle.text = getString(R.string.message_notification)
        mBinding.statusView.showEmpty()
    }

    override fun initData() {
        // no-op
    }
}
