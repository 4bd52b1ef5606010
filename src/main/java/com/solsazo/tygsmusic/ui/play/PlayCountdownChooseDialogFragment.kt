/*
 * Offers a full-screen wheel picker for a countdown length in minutes, starting at 25. Each wheel
 * selection is stored in minutes, and title clicks go to ClickHandler with code 10. onChoose is a
 * public slot for a caller that wants the chosen value; nothing in this class invokes it.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import ui.binding.WheelPickerBinding

class PlayCountdownChooseDialogFragment : BaseDialogFragment<WheelPickerBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    public var onChoose: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_play_countdown_choose_dialog
    var minutes = 25

    override fun initData() {
    }

    override fun isFullScreen(): Boolean = true

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding.wheelPicker.setOnNumberSelectedListener(
            OnNumberSelectedListener { _, item ->
                minutes = item.toInt()
            }
        )

        binding.titleView.setOnClickListener(ClickHandler(this, 10))
        binding.wheelPicker.wheelView.setData(binding.wheelPicker.wheelView.data.toList())
        // Matches the initial value of minutes, so confirming without scrolling still yields 25.
        binding.wheelPicker.setDefaultValue(25)
    }
}
