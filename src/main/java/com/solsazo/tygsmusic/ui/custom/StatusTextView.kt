/*
 * A text view styled by its available flag. Colors, optional backgrounds and bold text come from
 * XML attributes read once, and updateStyle applies the set that matches the current state.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hwscstudio.oldmusic.R

class StatusTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    /**
     * The false initializer sets the field without going through the setter, so init calls
     * updateStyle itself; later assignments restyle through the setter.
     */
    var available = false
        set(value) {
            field = value
            updateStyle()
        }

    private val availableBackground: Int
    private val unavailableBackground: Int

    private val availableColor: Int
    private val unavailableColor: Int

    private var boldText = true

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusTextView)

        availableBackground = typedArray.getResourceId(1, 0)
        unavailableBackground = typedArray.getResourceId(3, 0)

        availableColor = typedArray.getColor(2, Color.parseColor("#FFFFFFFF"))
        unavailableColor = typedArray.getColor(5, Color.parseColor("#FF666666"))

        boldText = typedArray.getBoolean(4, true)

        typedArray.recycle()

        updateStyle()

    }

    /**
     * A background id of 0 leaves the current background in place. Available text is always bold;
     * unavailable text is bold only if boldText is set, which defaults to true.
     */
    fun updateStyle() {
        if (available) {
            setTextColor(availableColor)
            if (availableBackground != 0) setBackgroundResource(availableBackground)
            this.paint.isFakeBoldText = true
        } else {
            setTextColor(unavailableColor)
            if (unavailableBackground != 0) setBackgroundResource(unavailableBackground)
            this.paint.isFakeBoldText = boldText
        }
    }
}
