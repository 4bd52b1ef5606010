/*
 * A horizontal bar of BottomChildView tabs. setOnTabSelectorListener stores the listener and
 * rebuilds tabs from the visible BottomChildView children; selectTab reports an index to the
 * listener and highlights the matching tab.
 */
package com.solsazo.tygsmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ui.listeners.BottomNavTabListener

class BottomNavigationView(
    context: Context,
    attrs: AttributeSet?,
): LinearLayout(context, attrs, 0) {

    @JvmField var tabClickEnabled = true
    @JvmField var selectedIndex = defaultIndex
    private var listener: OnTabSelectedListener? = null
    val tabs = ArrayList<BottomChildView>()

    init {
        orientation = HORIZONTAL
        // Deferred via post, so a listener set right after construction still receives the initial
        // defaultIndex selection.
        post {
            selectTab(defaultIndex)
        }
    }

    fun selectTab(index: Int) {
        listener?.onTabSelected(index)

        tabs.forEachIndexed { _index, tab ->
            if (_index == index) tab.setSelector(true)
            else tab.setSelector(false)
        }
    }

    fun setOnTabSelectorListener(listener: OnTabSelectedListener) {
        this.listener = listener
        // The shown tabs, in order, are the pages' tabs: a click on one selects its page.
        tabs.clear()
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? BottomChildView ?: continue
            if (tab.visibility == GONE) continue
            // The index is the position among the collected tabs, not the child index: for
            // children A, B (GONE) and C, C gets 1.
            tab.setOnClickListener(BottomNavTabListener(this, tabs.size))
            tabs.add(tab)
        }
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    companion object {
        const val defaultIndex = 0
    }
}
