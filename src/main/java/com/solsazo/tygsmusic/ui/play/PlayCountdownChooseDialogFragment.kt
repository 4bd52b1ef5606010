package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View

import app.callbacks.MultiCallback
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import databinding.FragmentPlayCountdownChooseDialogBinding

class PlayCountdownChooseDialogFragment : BaseDialogFragment<FragmentPlayCountdownChooseDialogBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by the caller before showing; stays null unless assigned, and the picker's result is
     * handled through the MultiCallback.
     */
    public var onDurationSelected: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_play_countdown_choose_dialog
    var defaultMinutes = 25

    override fun initData() {
    }

    override fun isFullScreen(): Boolean = true

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding.wheelPicker.setOnNumberSelectedListener(
            MultiCallback(
                this, 28
            )
        )

        binding.titleView.setOnClickListener(ClickHandler(this, 10))
        // Resets the wheel with a copy of its current data so the picker redraws from a fresh
        // list.
        binding.wheelPicker.wheelView.setData(binding.wheelPicker.wheelView.data.toList())
        // Preselects 25, the same value held in defaultMinutes, which is not read here.
        binding.wheelPicker.setDefaultValue(25)
    }
}
