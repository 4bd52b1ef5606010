/*
 * A RecyclerView whose measured height is capped at maxHeight, which is read from its XML
 * attribute; 0, the default, means no cap.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.hwscstudio.oldmusic.R

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : RecyclerView(context, attrs, 0) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = a.getLayoutDimension(0, maxHeight)
        a.recycle()
    }

    /**
     * The cap applies only after the normal measure: 800px of content with maxHeight 500 measures
     * 500 high, while 300px of content stays 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredHeight > maxHeight && maxHeight != 0) {
            // This keeps the width measured above and caps only the height.
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

}
