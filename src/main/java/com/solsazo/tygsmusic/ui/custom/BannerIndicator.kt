/*
 * Draws a page indicator: maxIndex + 1 faint dots in a row and a rounded pill over the selected
 * one. Changing selectedIndex only redraws, while changing maxIndex re-measures, since the width
 * depends on the dot count.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import common.dpToPx

internal class BannerIndicator(
    context: Context,
    attrs: AttributeSet?,
): View(context, attrs, 0) {

    private val gap = 2f.dpToPx
    private val inactivePaint = Paint()

    private val radius = 2f.dpToPx
    private val activePaint = Paint()

    var selectedIndex = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxIndex = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        inactivePaint.color = Color.parseColor("#14000000")
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true

        activePaint.color = Color.parseColor("#FF1BA694")
        inactivePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With maxIndex 0 nothing is drawn, though onMeasure still reserves one dot's width.
        if (maxIndex == 0) return
        repeat(maxIndex + 1) {
            // Dot i is centered at (2i + 1)(gap + radius); with gap = radius = 2dp that gives 4,
            // 12 and 20dp.
            val cx = (gap + radius) * (2 * it + 1)
            val cy = measuredHeight / 2f
            canvas?.drawCircle(cx, cy, radius, inactivePaint)
        }

        // The pill starts at the selected dot's left edge, selectedIndex × 8dp + 2dp, and is 4 ×
        // radius + 2 × gap wide.
        val cx = selectedIndex * (2 * radius + 2 * gap) + gap
        canvas?.drawRoundRect(cx, 0f, cx + 4 * radius + 2 * gap, measuredHeight.toFloat(), radius, radius, activePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = maxIndex + 1
        val width = (2 * count * (radius + gap)).toInt()
        // The measure specs are ignored: the width is 2 × count × (radius + gap), e.g. 24dp for
        // three dots, and the height is 2 × radius.
        setMeasuredDimension(width, (2 * radius).toInt())
    }
}
