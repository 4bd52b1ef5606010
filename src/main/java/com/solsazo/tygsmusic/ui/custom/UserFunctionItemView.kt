/*
 * A horizontal row 56dp high with 16dp side padding, filled from XML attributes with an icon, a
 * title and a subtitle. The subtitle starts hidden, and setSubName shows it.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.hwscstudio.oldmusic.R
import app.common.UiUtils
import ui.binding.IconTextBinding

class UserFunctionItemView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding = DataBindingUtil.inflate<IconTextBinding>(LayoutInflater.from(context), R.layout.layout_user_item, this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The inflated root is already attached, so its layout params exist and only their height
        // is changed.
        binding.root.layoutParams.height = UiUtils.dpToPxInt(56)
        setPadding(UiUtils.dpToPxInt(16), 0, UiUtils.dpToPxInt(16), 0)

        // Missing attributes give icon id 0 and null strings.
        context.obtainStyledAttributes(attributeSet, R.styleable.UserFunctionItemView, 0, 0).apply {
            val icon = getResourceId(2, 0)
            val title = getString(0)
            val subtitle = getString(1)
            recycle()

            binding.iconView.setImageResource(icon)
            binding.titleView.text = title
            binding.subtitleView.text = subtitle
            binding.subtitleView.isGone = true


        }

    }

    /**
     * The subtitle is shown even for a null name, which leaves it empty.
     */
    fun setSubName(subName: String?) {
        binding.subtitleView.text = subName
        binding.subtitleView.isVisible = true
    }

}
