package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View
import clicklisteners.IndexedClickListener
import com.hwscstudio.oldmusic.R
import ui.binding.IncludedStatusBaseBinding
import viewutils.ViewUtils

/**
 * Static description page with a back button in the title bar.
 */
class PlayIntroFragment : Hilt_PlayIntroFragment<IncludedStatusBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_play_intro

    override fun registerObservers() {
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Sizes the title bar around the status bar so its content does not sit under it.
        ViewUtils.fitStatusBar(this, binding.includedBinding.titleBar)
        binding.includedBinding.backButton.setOnClickListener(IndexedClickListener(this, 14))
        binding.includedBinding.titleText.text = getString(R.string.song_desc)
        // There is nothing to load, so the content state is shown straight away.
        binding.statusView.showContent()
    }

    companion object {
        const val defaultIndex = 0
    }
}
