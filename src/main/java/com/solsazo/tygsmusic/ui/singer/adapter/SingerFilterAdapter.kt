/*
 * Draws singer category chips and highlights the one equal to selectedFilter with a filled
 * background, white bold text. Others get the unselected background and dark plain text. Clicks on
 * a chip go to the child-click listener registered by the caller.
 */
package com.solsazo.tygsmusic.ui.singer.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import category.SingerCategory

class SingerFilterAdapter(list: MutableList<SingerCategory>?) :
    BaseQuickAdapter<SingerCategory, BaseViewHolder>(R.layout.item_singer_filter, list) {

    /**
     * Changing this alone restyles nothing. The caller must notify the adapter so convert runs
     * again.
     */
    var selectedFilter = SingerCategory.ALL

    init {
        // Registering the id routes chip taps to setOnItemChildClickListener instead of the
        // item-click path.
        addChildClickViewIds(R.id.tv_filter)
    }

    override fun convert(holder: BaseViewHolder, item: SingerCategory) {
        holder.setText(R.id.tv_filter, item.categoryName)
        val tvFilter = holder.getView<TextView>(R.id.tv_filter)
        // Both branches set background, color and bold. Recycled holders keep their old styling,
        // so a skipped property would leak from another chip.
        if (selectedFilter == item) {
            holder.setBackgroundResource(
                R.id.tv_filter,
                R.drawable.shape_singer_filter_choose_bg
            )
            holder.setTextColor(R.id.tv_filter, Color.parseColor("#FFFFFFFF"))
            tvFilter.paint.isFakeBoldText = true
        } else {
            holder.setBackgroundResource(
                R.id.tv_filter,
                R.drawable.shape_singer_filter_un_choose_bg
            )
            holder.setTextColor(R.id.tv_filter, Color.parseColor("#DE000000"))
            tvFilter.paint.isFakeBoldText = false
        }
    }
}
