/*
 * Shows a static intro page. It uses ImmersionBar to fit the title bar under the status bar, sets
 * the description from R.string.song_desc, hands the button to a ClickDispatcher with index 14,
 * and switches the status view to its content state.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View
import app.selection.ClickDispatcher as IndexedClickListener
import com.hwscstudio.oldmusic.R
import ui.binding.IncludedStatusBaseBinding
import com.gyf.immersionbar.ImmersionBar as ViewUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayIntroFragment : Hilt_PlayIntroFragment<IncludedStatusBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_play_intro

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setTitleBar(this, binding.includedBinding.layout)
        binding.includedBinding.button.setOnClickListener(IndexedClickListener(this, 14))
        binding.includedBinding.textView.text = getString(R.string.song_desc)
        binding.statusView.showContent()
    }

    companion object {
        const val defaultIndex = 0
    }
}
