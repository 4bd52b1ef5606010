/*
 * Sets up the feedback screen. The title bar is padded below the status bar with keyboard handling
 * on, and the back button and the status view each get a numbered click dispatcher. A text watcher
 * then keeps the status view's available flag in step with whether the input holds any text.
 */
package com.solsazo.tygsmusic.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ui.clicks.ClickHandler
import com.gyf.immersionbar.ImmersionBar
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SearchHeaderBinding
import app.selection.ClickDispatcher as FragmentClickListener

@AndroidEntryPoint
class FeedbackFragment :
    Hilt_FeedbackFragment<SearchHeaderBinding>() {
    override fun getLayoutId() = R.layout.fragment_feedback

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard, so the input
        // stays reachable while typing.
        ImmersionBar.with(this@FeedbackFragment)
            .titleBar(binding.titleBar.layout)
            .keyboardEnable(true)
            .keyboardMode(21)
            .init()
        binding.titleBar.button.setOnClickListener(FragmentClickListener(this@FeedbackFragment, 23))
        binding.titleBar.textView.text = getString(R.string.app_feedback)
        binding.status.setOnClickListener(ClickHandler(this@FeedbackFragment, 25))
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Until the first edit, available keeps whatever the layout set. After that,
                // typing "a" sets it true and deleting back to "" sets it false.
                val empty = s.isEmpty()
                if (empty) {
                    binding.status.available = false
                } else {
                    binding.status.available = true
                }
            }
        })
    }
}
