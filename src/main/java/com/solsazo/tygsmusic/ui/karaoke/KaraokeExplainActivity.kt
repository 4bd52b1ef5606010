/*
 * Shows the karaoke instructions screen: a title bar whose text comes from a string resource and
 * whose button gets a ClickHandler, with a dark status-bar font set on each resume.
 */
package com.solsazo.tygsmusic.ui.karaoke

import ui.binding.TitleBarBinding as ActivityKaraokeExplainBinding
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper

@AndroidEntryPoint
class KaraokeExplainActivity : BaseActivity<ActivityKaraokeExplainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_karaoke_explain

    /**
     * Applied on every resume rather than once in initViews.
     */
    override fun onResume() {
        super.onResume()
        val statusBar = StatusBarHelper.with(this)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
    }

    override fun initData() {
    }

    override fun initViews() {
        binding.titleBinding.textView.text = getString(R.string.karaoke_instructions_for_use)
        binding.titleBinding.button.setOnClickListener(ClickHandler(this, 5))
    }


}
