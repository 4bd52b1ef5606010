/*
 * Builds a vertically stacked, centered tab item from BottomChildView attributes: an icon
 * ImageView is always added, and a TextView follows only when a title is given. setSelector then
 * switches the icon's selected state and the label's color and fake-bold together, so it leaves
 * icon-only items unchanged.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hwscstudio.oldmusic.R

class BottomChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as raw strings and parsed with Color.parseColor at each use, so both must be valid
     * color strings whenever a title creates the label.
     */
    private val selectedColor: String?
    private val normalColor: String?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomChildView, defStyleAttr, 0)
        // Attribute dimensions arrive in pixels, and the fallbacks are raw pixel values too; the
        // text size is applied as COMPLEX_UNIT_PX, so no second scaling happens.
        val textSize = array.getDimension(R.styleable.BottomChildView_normal_text_size, 12f)
        val iconSize = array.getDimension(R.styleable.BottomChildView_icon_view_size, 22f)
        val iconPadding = array.getDimension(R.styleable.BottomChildView_icon_view_padding, 2f)
        val iconSrc = array.getResourceId(R.styleable.BottomChildView_icon_view_src, 0)
        val topMargin = array.getDimension(R.styleable.BottomChildView_text_view_margin_top, 0f)
        val title = array.getString(R.styleable.BottomChildView_text_view_title)
        normalColor = array.getString(R.styleable.BottomChildView_color_normal)
        selectedColor = array.getString(R.styleable.BottomChildView_color_selected)

        array.recycle()

        gravity = Gravity.CENTER
        orientation = VERTICAL

        val imageView = ImageView(context)
        imageView.setImageResource(iconSrc)

        imageView.setPadding(iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt()
        )

        // Only the icon's height is fixed to iconSize; the padding sits inside that height.
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, iconSize.toInt()))
        if (!TextUtils.isEmpty(title)) {
            val textView = TextView(context)
            textView.text = title
            textView.setTextColor(Color.parseColor(normalColor))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.topMargin = topMargin.toInt()
            addView(textView, lp)
        }
    }

    fun setSelector(selected: Boolean) {
        // Two children exist only when the label was created; child 0 is the icon and child 1 is
        // the TextView.
        if (childCount == 2) {
            val childAt: View = getChildAt(0)
            // The selected state lets a state-list icon drawable switch its image.
            childAt.isSelected = selected
            val textView: TextView = getChildAt(1) as TextView
            textView.setTextColor(if (selected) Color.parseColor(selectedColor) else Color.parseColor(
                normalColor
            ))
            textView.paint.isFakeBoldText = selected
        }
    }
}
