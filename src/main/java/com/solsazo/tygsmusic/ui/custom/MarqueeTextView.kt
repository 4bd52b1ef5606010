/*
 * A one-line text view whose text scrolls as a marquee that repeats without end (limit -1).
 * isFocused always returns true, so the marquee runs without the view really holding focus.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    override fun isFocused(): Boolean {
        return true
    }

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isFocusable = true
        isFocusableInTouchMode = true
        setHorizontallyScrolling(true)
        isHorizontalFadingEdgeEnabled = true
    }

}
