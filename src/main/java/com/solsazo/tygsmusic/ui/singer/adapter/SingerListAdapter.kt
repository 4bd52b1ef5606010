/*
 * Binds each SingerInfo to its row through data binding. The item's state is redrawn both on a
 * full bind and on a payload update.
 */
package com.solsazo.tygsmusic.ui.singer.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import ui.binding.SingerItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class SingerListAdapter(data: MutableList<SingerInfo>?) :
    BaseQuickAdapter<SingerInfo, BaseDataBindingHolder<SingerItemBinding>>(
        R.layout.item_singer_list,
        data
    ) {
    init {
        // Taps on the whole row and on the subscribe and subscribed buttons reach the child-click
        // listener, which tells them apart by view id.
        addChildClickViewIds(R.id.view_root, R.id.tv_subscribe, R.id.tv_subscribed)
    }

    override fun convert(holder: BaseDataBindingHolder<SingerItemBinding>, item: SingerInfo) {
        holder.dataBinding?.setSingerInfo(item)
        // Applies the binding now rather than on the next frame, so a recycled row never shows the
        // previous singer briefly.
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Payloads such as "update_subscribe" are ignored. The whole item is rebound, which also
     * refreshes its subscription buttons.
     */
    override fun convert(
        holder: BaseDataBindingHolder<SingerItemBinding>,
        item: SingerInfo,
        payloads: List<Any>,
    ) {
        holder.dataBinding?.setSingerInfo(item)
        holder.dataBinding?.executePendingBindings()
    }
}
