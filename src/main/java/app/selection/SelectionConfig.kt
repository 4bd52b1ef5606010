package app.selection

import android.view.View

/**
 * Rules and callbacks of a SelectionManager. Each callback is a var, so a caller configures the
 * manager's own config in place; by default one item is selected at a time and never none.
 */
class SelectionConfig {

    /** Fewest items that may stay selected; with 1, tapping the selected item keeps it. */
    var minSelection = 1

    /** Most items that may be selected at once. */
    var maxSelection = 1

    /**
     * Asked before an item changes (view, index, select, fromUser); returning true stops the
     * change, false lets it happen.
     */
    var canToggle: (View, Int, Boolean, Boolean) -> Boolean = { _, _, _, _ -> false }

    /** Draws an item in its selected or unselected look (view, index, selected). */
    var applyViewState: (View, Int, Boolean) -> Unit = { _, _, _ -> }

    /** Told the previously first selected view, the selected views, reselect and fromUser. */
    var onSelectionChange: (View?, List<View>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** Told the previously first selected index (-1 for none), the selected indices, reselect and fromUser. */
    var onIndicesChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }
}
