/*
 * Edits a playlist introduction. The text passed in the "intro" argument fills the input, and a
 * watcher enables the done button only while the input has text. Clicks on the done button go to
 * ClickHandler with code 21.
 */
package com.solsazo.tygsmusic.ui.playlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.IntroEditBinding
import util.ViewUtils

@AndroidEntryPoint
class PlaylistDetailIntroEditFragment : Hilt_PlaylistDetailIntroEditFragment<IntroEditBinding>() {

    override fun getLayoutId() = R.layout.fragment_playlist_detail_intro_edit

    override fun initData() {
         // let is used without ?., so a missing "intro" still calls setText with null, which
         // leaves the field empty.
         arguments?.getString("intro").let {
            binding.etIntro.setText(it)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.hideKeyboardOnTouch(this, binding.llTitle)
        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Re-evaluated after every edit, e.g. deleting the last character sets available
                // to false.
                binding.tvDone.available = s.isNotEmpty()
            }
        })
        binding.tvDone.setOnClickListener(ClickHandler(this, 21))

    }
}
