/*
 * A frame holding two texts: titleText is the subscribe action and subtitleText the unsubscribe
 * action. setSubscribed shows exactly one of them, and the button starts on subscribe.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.hwscstudio.oldmusic.R
import ui.binding.ItemTwoTextBinding

class UserDetailSubscribeButton(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = DataBindingUtil.inflate<ItemTwoTextBinding>(LayoutInflater.from(context), R.layout.layout_user_detail_subscribe_button, this, true)

    var onSubscribe: (() -> Unit)? = null

    var onUnsubscribe: (() -> Unit)? = null

    init {
        // Clicks only run the callbacks and do nothing when they are unset; the shown text changes
        // only when the caller calls setSubscribed.
        binding.titleText.setOnClickListener { onSubscribe?.invoke() }
        binding.subtitleText.setOnClickListener { onUnsubscribe?.invoke() }

        setSubscribed(false)

    }

    /**
     * true shows the unsubscribe text, false the subscribe text.
     */
    fun setSubscribed(flag: Boolean) {
        if (flag) {
            binding.subtitleText.isVisible = true
            binding.titleText.isVisible = false
        } else {
            binding.subtitleText.isVisible = false
            binding.titleText.isVisible = true
        }
    }

}
