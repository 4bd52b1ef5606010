/*
 * MotionLayout whose transition progress follows a parent AppBarLayout's collapse: it registers
 * itself as the offset listener when attached.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class MotionToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Offsets from [AppBarLayout]
     *
     * @param appBarLayout
     * @param verticalOffset
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Maps offset to 0 when expanded and 1 when collapsed, e.g. offset -150 over a range of
        // 300 gives 0.5.
        val ratio = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
        progress = ratio
    }

    override fun onAttachedToWindow() {
        // Registers only when the direct parent is an AppBarLayout.
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

}
