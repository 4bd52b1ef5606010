/*
 * Shows each hot-word keyword as one text row. It registers that text view for child clicks, so a
 * tap reaches the adapter's item-child click listener with the tapped view's id.
 */
package com.solsazo.tygsmusic.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.YtbSearchHotWordsInfo

/**
 * 搜索热词列表
 */
class SearchHotWordsAdapter :
    BaseQuickAdapter<YtbSearchHotWordsInfo, BaseViewHolder> {

    constructor(data: ArrayList<YtbSearchHotWordsInfo>) : super(R.layout.item_search_hot_words, data) {
        addChildClickViewIds(R.id.tv_hot_words)
    }

    override fun convert(holder: BaseViewHolder, item: YtbSearchHotWordsInfo) {
        holder.setText(R.id.tv_hot_words, item.keywords)
    }
}
