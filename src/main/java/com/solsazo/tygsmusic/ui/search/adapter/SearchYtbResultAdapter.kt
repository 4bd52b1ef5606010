/*
 * Renders search results through data binding, one YtbSearchInfo per row. LoadMoreModule adds
 * load-more paging, and each row's root view is registered for child clicks.
 */
package com.solsazo.tygsmusic.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.YtbSearchInfo
import ui.binding.YtbSearchItemBinding

/**
 * Youtube 搜索结果列表
 */
class SearchYtbResultAdapter :
    BaseQuickAdapter<YtbSearchInfo, BaseDataBindingHolder<YtbSearchItemBinding>>, LoadMoreModule {

    constructor(data: ArrayList<YtbSearchInfo>) : super(R.layout.item_ytb_search, data) {
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseDataBindingHolder<YtbSearchItemBinding>, item: YtbSearchInfo) {
        holder.dataBinding?.setYtbSearchInfo(item)
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's data. Nothing is bound when dataBinding is null.
        holder.dataBinding?.executePendingBindings()
    }
}
