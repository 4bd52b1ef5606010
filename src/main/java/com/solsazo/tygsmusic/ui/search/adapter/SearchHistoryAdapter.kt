/*
 * Binds saved search keywords into list rows. The shared editing flag decides at bind time whether
 * each row's delete icon shows.
 */
package com.solsazo.tygsmusic.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.db.SearchHistoryDB

/**
 * 搜索历史列表
 */
class SearchHistoryAdapter(data: ArrayList<SearchHistoryDB>) :
    BaseQuickAdapter<SearchHistoryDB, BaseViewHolder>(R.layout.item_search_history, data) {

    /**
     * Only convert reads this flag, so a change reaches the rows only after they are rebound, for
     * example through notifyDataSetChanged.
     */
    var editing = false

    init {
        addChildClickViewIds(R.id.view_root, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHistoryDB) {
        holder.setText(R.id.tv_search_history, item.search_keyword)
        holder.setGone(R.id.iv_delete, !editing)
    }
}
