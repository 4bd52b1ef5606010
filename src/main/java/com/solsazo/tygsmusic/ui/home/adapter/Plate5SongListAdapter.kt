/*
 * Binds a list of songs into rows with data binding and supports paging through BaseQuickAdapter's
 * load-more module. Each row's view_root is registered as a child-click view, so taps reach the
 * caller's child click listener with the row position.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import ui.binding.SongItemBinding2

class Plate5SongListAdapter(data: MutableList<SongInfo>?) :
    BaseQuickAdapter<SongInfo, BaseDataBindingHolder<SongItemBinding2>>(R.layout.item_plate_5_playlist, data),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.view_root)
    }
    override fun convert(holder: BaseDataBindingHolder<SongItemBinding2>, item: SongInfo) {
            holder.dataBinding?.setSong(item)
            holder.dataBinding?.executePendingBindings()
    }
}
