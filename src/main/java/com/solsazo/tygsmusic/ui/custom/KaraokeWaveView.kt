package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.hwscstudio.oldmusic.R
import java.util.Timer
import kotlin.math.floor
import ui.listeners.KaraokeWaveTask

class KaraokeWaveView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {

    var barCount: Double = 0.0
    private val barWidth: Float
    val minBarHeight: Float
    val maxBarHeight: Float
    private val barGap: Float
    private val cornerRadius: Float
    val strokeExtra: Float
    private val paint = Paint()

    val levels = arrayListOf<Int>()

    private val animationMode: Int
    var selectedIndex = 0


    init {

        // The styleable indices are positional; reordering the attributes in the declare-styleable
        // changes which value each index reads.
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.KaraokeWaveView)
        barWidth = typedArray.getDimension(6, 0f)
        val barColor = typedArray.getColor(0, Color.parseColor("#000000"))
        minBarHeight = typedArray.getDimension(2, 0f)
        maxBarHeight = typedArray.getDimension(3, 0f)
        barGap = typedArray.getDimension(5, 0f)
        cornerRadius = typedArray.getDimension(4, 0f)
        strokeExtra = typedArray.getDimension(1, 0f)
        animationMode = typedArray.getInt(7, 0)

        paint.color = barColor
        paint.strokeWidth = barWidth
        paint.isAntiAlias = true

        typedArray.recycle()

    }

    var timerTask: KaraokeWaveTask? = null

    private val timer = Timer()

    /**
     * This cancels only the task. The timer keeps running and timerTask is not cleared.
     */
    fun reset() {
        timerTask?.cancel()
        levels.clear()
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centres the bars: with a 100px width and 4px bars plus 2px gaps, 17 bars take
        // 17*6-2=100px, so the padding is 0.
        var startPadding = (measuredWidth - (barCount.toFloat() * (barWidth + barGap) - barGap)) / 2

        // Each level is a half height drawn above and below the vertical centre, so a bar is
        // 2*value tall.
        levels.forEachIndexed { index, value ->
            val start = (measuredHeight / 2).toFloat()
            val top = start - value
            val bottom = start + value
            val startPoint = index * (barWidth + barGap) + startPadding
            canvas?.drawRoundRect(startPoint, top, startPoint + barWidth, bottom, cornerRadius, cornerRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Gives how many bars fit when there is one gap fewer than bars: (100+2)/(4+2)=17. A zero
        // width and gap divide by zero.
        barCount = floor((measuredWidth.toFloat() + barGap).toDouble() / (barWidth + barGap))
    }

}
