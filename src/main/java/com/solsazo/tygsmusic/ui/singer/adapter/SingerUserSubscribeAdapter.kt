/*
 * Binds subscribed singers into a grid layout. Cells after the first row get a top margin, and the
 * whole cell is clickable through the child-click listener.
 */
package com.solsazo.tygsmusic.ui.singer.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import ui.binding.SingerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.UiUtils

class SingerUserSubscribeAdapter(data: MutableList<SingerInfo>?) :
    BaseQuickAdapter<SingerInfo, BaseDataBindingHolder<SingerBinding>>(
        R.layout.item_singer_user_subscribe,
        data
    ) {
    init {
        addChildClickViewIds(R.id.view_root)
    }

    /**
     * The !! below throws if the holder has no binding. The cast requires the adapter to sit in a
     * GridLayoutManager.
     */
    override fun convert(holder: BaseDataBindingHolder<SingerBinding>, item: SingerInfo) {
        holder.dataBinding?.setSinger(item)
        holder.dataBinding?.executePendingBindings()
        // Items after the first grid row get a top gap
        (holder.dataBinding!!.container.layoutParams as GridLayoutManager.LayoutParams)
            .apply {
                // This expects three columns: positions 0 to 2 get no margin and position 3 gets
                // 20dp. adapterPosition counts any header too. The else branch resets the margin,
                // because a recycled holder keeps its previous layout params.
                if (holder.adapterPosition >= 3) {
                    topMargin = UiUtils.dpToPxInt(20)
                } else {
                    topMargin = 0
                }
            }
    }
}
