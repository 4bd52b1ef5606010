/*
 * Row holder with a mutable slot for the item it shows.
 */
package ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row holder that keeps the item it was last bound to, so a click can hand that item on.
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Untyped and null until first set; readers must cast it to the adapter's item type.
     */
    var item: Any? = null
}
