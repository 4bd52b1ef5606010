/*
 * Shows a message-notification page with a titled back bar and a status view that is always empty.
 * No data is loaded.
 */
package com.solsazo.tygsmusic.ui.user

import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.IncludedStatusPageBaseBinding
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class UserMessageFragment : Hilt_UserMessageFragment<IncludedStatusPageBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_message
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // ImmersionBar offsets the title layout so it sits below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.includedBinding.layout)
        mBinding.includedBinding.button.setOnClickListener {
            navigateUp()
        }
        mBinding.includedBinding.textView.text = getString(R.string.message_notification)
        // The empty state is set directly, since initData fetches nothing.
        mBinding.statusView.showEmpty()
    }

    override fun initData() {
        // no-op
    }
}
