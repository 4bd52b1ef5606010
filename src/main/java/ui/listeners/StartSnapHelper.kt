/*
 * Snaps a horizontal LinearLayoutManager list so that one item's start lines up with the padded
 * start edge. findSnapView picks the item to align, and calculateDistanceToFinalSnap turns it into
 * a scroll distance. On a fling, findTargetSnapPosition moves one item beyond the snap view in the
 * fling's direction.
 */
package ui.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.SnapHelper

class StartSnapHelper : SnapHelper() {

    /**
     * Horizontal orientation helper, created on first use.
     */
    var horizontalHelper: OrientationHelper? = null

    /**
     * Only the horizontal distance is used. Example: an item starting at 40 px with 16 px of start
     * padding scrolls by 24 px, and y is always 0.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        val orientationHelper = getHorizontalHelper(layoutManager)
        out[0] = orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: LayoutManager): View? {
        val linearLayoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
        val helper = getHorizontalHelper(layoutManager)
        var start: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val end = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = linearLayoutManager.itemCount - 1
        return if (start == RecyclerView.NO_POSITION) {
            null
        } else {
            var find = linearLayoutManager.findViewByPosition(start)
            // A first visible item with less than half its width showing is passed over for the
            // next item. Otherwise, when the last item is fully visible, the last item becomes the
            // snap target, so the end of the list can settle.
            if (helper.getDecoratedEnd(find) < helper.getDecoratedMeasurement(find) / 2) {
                ++start
                find = linearLayoutManager.findViewByPosition(start)
            } else if (end == itemCount) {
                find = linearLayoutManager.findViewByPosition(itemCount)
            }
            find
        }
    }

    override fun findTargetSnapPosition(
        layoutManager: LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Returns -1, RecyclerView.NO_POSITION, when there is nothing to snap to.
        val view: View = findSnapView(layoutManager) ?: return -1
        var target = layoutManager.getPosition(view)
        // velocityY is ignored. Example: with the snap view at position 5, velocityX -300 gives 4,
        // and 0 or above gives 6, clamped to 0 and itemCount - 1.
        return if (velocityX < 0) {
            target--
            if (target < 0) 0 else target
        } else {
            ++target
            val lastPosition = layoutManager.itemCount - 1
            if (target > lastPosition) lastPosition else target
        }
    }


    /**
     * The helper is created from the first layoutManager passed in, and that same helper is reused
     * on every later call.
     */
    fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

}
