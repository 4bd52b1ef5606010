package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BottomNavigationView(
    context: Context,
    attrs: AttributeSet?,
): LinearLayout(context, attrs, 0) {

    private var enabled = true
    private var selectedIndex = defaultIndex
    private var listener: OnTabSelectedListener? = null
    val tabs = ArrayList<BottomChildView>()

    init {
        orientation = HORIZONTAL
        // Posted so the first selection runs after inflation, once tabs and the listener may have
        // been set.
        post {
            selectTab(defaultIndex)
        }
    }

    fun selectTab(index: Int) {
        // The listener fires before the tabs are restyled, even for the index already selected; an
        // index matching no tab deselects all.
        listener?.onTabSelected(index)

        tabs.forEachIndexed { _index, tab ->
            if (_index == index) tab.setSelector(true)
            else tab.setSelector(false)
        }
    }

    fun setOnTabSelectorListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    companion object {
        const val defaultIndex = 0
    }
}
