/*
 * A ViewPager that ignores swipes while canScroll is false, which is the default. It neither
 * intercepts nor handles touches, so they pass on to the pages, while page changes made from code
 * still work.
 */
package com.solsazo.tygsmusic.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var canScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canScroll) super.onTouchEvent(ev) else false
    }

}
