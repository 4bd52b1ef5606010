/*
 * Tracks which child views of a container are selected, keeping that state on the views themselves
 * through isSelected or CompoundButton.isChecked. updateItems rebuilds items from the visible
 * children and keeps lastSelectedIndex tied to the same view. attachListeners gives every child
 * the shared kind-0 ClickDispatcher, and CompoundButtons also get a SelectionStore. setSelected
 * applies a selection one item at a time within config.minSelection and config.maxSelection, then
 * reports the change through config's callbacks. The container must be set and updateItems run
 * before clicks can resolve to indices.
 */
package app.selection

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

class SelectionManager {

    /**
     * Holds only the children that were visible at the last updateItems. Every index in this class
     * refers to this list.
     */
    val items = mutableListOf<View>()

    val config = SelectionConfig()

    var container: ViewGroup? = null

    val clickListener = app.selection.ClickDispatcher(this, 0)

    val checkListener = app.selection.SelectionStore()

    /**
     * Index into items of the first selected item after the last notifying change, or -1. It is
     * treated as selected by getSelectedViews and refreshStates even when its view is unchecked.
     */
    var lastSelectedIndex = -1

    /**
     * Reused buffer. Each getSelectedIndices call clears and refills it, so a list returned
     * earlier changes under the caller.
     */
    private val selectedIndices = mutableListOf<Int>()

    private val selectedViews = mutableListOf<View>()

    /**
     * Rescans items in order, so the result is sorted ascending. Callers that must keep an older
     * result have to copy it.
     */
    fun getSelectedIndices(): List<Int> {

        selectedIndices.clear()

        items.forEachIndexed { index, view ->

            if (isViewChecked(view)) {

                selectedIndices.add(index)

            }

        }

        return selectedIndices

    }

    /**
     * Also includes the view at lastSelectedIndex, checked or not, and reuses one buffer like
     * getSelectedIndices.
     */
    fun getSelectedViews(): List<View> {

        selectedViews.clear()

        items.forEachIndexed { index, view ->

            if (isViewChecked(view) || index == lastSelectedIndex) {

                selectedViews.add(view)

            }

        }

        return selectedViews

    }

    fun setSelected(index: Int, select: Boolean = true, notify: Boolean = true,  fromUser: Boolean = false, forceNotify: Boolean = false) {

        // Copied with toList because later getSelectedIndices calls overwrite the shared buffer
        // this snapshot is compared against.
        val oldSelected = getSelectedIndices().toList()

        val oldFirst = oldSelected.firstOrNull()

        // True when the target index was already selected before the call; it forces notification
        // further down.
        val wasSelectedClicked = oldSelected.isNotEmpty() && oldSelected.contains(index)

        var stateChanged = false

        if (index in items.indices) {

            val selected = getSelectedIndices()

            // Taken before other items are unchecked, so it still lists the previously selected
            // views that the loop below re-examines.
            val selectedView = getSelectedViews()

            var alreadySelected = false

            if (select && selected.isNotEmpty()) {

                // A new selection first clears every other selected item.
                selected.forEach {

                    if (it != index) setViewChecked(items[it], false)

                }

                alreadySelected = selected.contains(index)

            }

            // Selecting an index that was already selected counts as a change even though its own
            // view is untouched, because the other items were just cleared.
            if (alreadySelected) {

                stateChanged = true

            } else if (selected.isEmpty() || (select && !selected.contains(index)) || (!select && selected.contains(index))) {

                // Limit check. Selecting counts the views still checked plus one against
                // maxSelection; deselecting needs selectedView.size minus one to stay at least
                // minSelection. Example with minSelection 1 and a single selected view: 1 - 1 = 0
                // fails, so the last item cannot be cleared.
                if (if (select) selectedView.count { isViewChecked(it) } + 1 <= config.maxSelection else selectedView.size - 1 >= config.minSelection) {

                    val view = items[index]

                    setViewChecked(view, select)

                    selectedView.forEach {

                        if (items.indexOf(it) != index) {

                            val pos = items.indexOf(it)

                            // Each previously selected view other than the target is unchecked and
                            // restyled when config.canToggle refuses to keep it.
                            if (!config.canToggle(it, pos, false, fromUser)) {

                                setViewChecked(it, false)

                                config.applyViewState(it, pos, false)

                            }

                        }

                    }

                    config.applyViewState(view, index, select)

                    stateChanged = true

                }

            }

        }

        // forceNotify lets the caller ask for callbacks even when nothing changed state here.
        val shouldNotify = if (stateChanged || forceNotify) true else false

        val newSelected = getSelectedIndices()

        // Order-sensitive comparison. Example: old [1], new [2] gives equal sizes but a differing
        // first element, so the selection counts as changed.
        val selectionChanged = (oldSelected.size != newSelected.size) || oldSelected.withIndex().any { (i, old) ->

            old != newSelected.getOrNull(i)

        }

        if ((shouldNotify && selectionChanged) || wasSelectedClicked) {

            val newFirst = getSelectedIndices().firstOrNull()

        	// Updated only on a reported change or a click on an already selected item; otherwise
        	// lastSelectedIndex keeps its value.
        	lastSelectedIndex = newFirst ?: -1

	        if (notify) {

                val old = oldFirst ?: -1

                val appliedIndices = getSelectedIndices()

                // The first previously selected view is passed as the old value. getOrNull(-1)
                // yields null when nothing was selected before.
                config.onSelectionChange(items.getOrNull(old), getSelectedViews(), wasSelectedClicked, fromUser)

                config.onIndicesChange(old, appliedIndices, wasSelectedClicked, fromUser)

		    }

        }

    }

    /**
     * Attaches listeners to all children, including invisible ones, and does nothing when
     * container is null.
     */
    fun attachListeners() {

        container?.let { c ->

            for (i in 0 until c.childCount) {

                c.getChildAt(i)?.let { v ->

                v.setOnClickListener(clickListener)

                    if (v is CompoundButton) {

                        v.setOnCheckedChangeListener(checkListener)

                    }

                }

            }

        }

    }
    
    fun refreshStates() {

        items.forEachIndexed { index, view ->

            val shouldHighlight = lastSelectedIndex == index || isViewChecked(view)

            config.applyViewState(view, index, shouldHighlight)

        }

    }

    fun updateItems() {

        // The view is captured before the rebuild, so the remembered selection can be found again
        // after visibility changes move its index.
        val lastView = items.getOrNull(lastSelectedIndex)

        items.clear()

        container?.let { c ->

            for (i in 0 until c.childCount) {

                c.getChildAt(i)?.let {

                    if (it.visibility == View.VISIBLE) items.add(it)

                }

            }

        }

        val itemCount = items.size

        if (lastView != null) lastSelectedIndex = items.indexOf(lastView)

        // A still-valid last index is checked again; an out-of-range one is reset to -1. The index
        // follows the last selected view when visibility changed.
        if (lastSelectedIndex in 0 until itemCount) {

            if (!isViewChecked(items[lastSelectedIndex])) {

                setViewChecked(items[lastSelectedIndex], true)

            }

        } else {

            lastSelectedIndex = -1

        }

    }

    companion object {

        /**
         * Either flag counts, so a plain View marked selected and a checked CompoundButton are
         * both treated as checked.
         */
        fun isViewChecked(view: View): Boolean =

            view.isSelected || (view is CompoundButton && view.isChecked)

        /**
         * Sets both flags so isViewChecked agrees afterwards. For a CompoundButton, a change in
         * isChecked also fires its checked-change listener.
         */
        fun setViewChecked(view: View, selected: Boolean) {

            view.isSelected = selected

            if (view is CompoundButton) {

                view.isChecked = selected

            }

        }

    }

}
