/*
 * A white FrameLayout with 8dp top and bottom padding whose first child is the inflated
 * banner_ad_container placeholder; any view added after it hides the placeholder's text and image.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import com.hwscstudio.oldmusic.R
import common.dpToPxInt

class BannerAdContainer(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    init {
        val padding = 8.dpToPxInt
        setPadding(paddingLeft, padding, paddingRight, padding)
        val contentView = LayoutInflater.from(context).inflate(R.layout.banner_ad_container, this, false)
        addView(contentView)

        setBackgroundColor(Color.parseColor("#ffffff"))
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // childCount is 0 during init's own addView, so only a later child triggers the hiding.
        if (childCount == 1) {
            findViewById<View>(R.id.tv_ad_content)!!.isGone = true
            findViewById<View>(R.id.iv_ad_placeholder)!!.isGone = true
        }
        super.addView(child, index, params)
    }
}
