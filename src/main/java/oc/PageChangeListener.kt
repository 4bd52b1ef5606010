/*
 * Subclasses implement onStateChanged; registering an instance on an AppBarLayout feeds it every
 * offset.
 */
package oc

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns app bar offsets into three states and reports only changes: EXPANDED at offset 0,
 * COLLAPSED once the whole scroll range is used, IDLE in between.
 */
abstract class PageChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts at IDLE, so a first offset of 0 reports EXPANDED, while a first offset in the middle
     * of the range reports nothing.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // For example, with a range of 300, an offset of −300 gives COLLAPSED and −150 gives
            // IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Repeated offsets in the same state report nothing, so a scroll within the middle range
        // fires no calls.
        if (state != currentState) {
            currentState = state
            onStateChanged(state)
        }
    }

    abstract fun onStateChanged(state: State)
}
