/*
 * Lists karaoke recordings in data-bound text rows, and taps on each row's root are reported as
 * child clicks. Each row's visible name is a localized prefix plus a number counted down from the
 * list size, so with three records, positions 0, 1 and 2 read 3, 2 and 1.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import ui.binding.ItemTextBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB

internal class RecordListAdapter(data: ArrayList<KaraokeRecordDB>?) :
        BaseQuickAdapter<KaraokeRecordDB, BaseDataBindingHolder<ItemTextBaseBinding>>(
                R.layout.item_karaoke_record,
            data
        ) {

    /**
     * Bound as the text of every row alike, and the record itself is not read for it.
     */
    var recordName: String? = null
    private val selectedPosition = -1

    init {
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTextBaseBinding>, item: KaraokeRecordDB) {
        holder.dataBinding?.apply {
            text = recordName
        }
        holder.dataBinding?.apply {
            viewHolder = holder
        }
        holder.dataBinding?.apply {
            position = selectedPosition
        }
        holder.dataBinding?.executePendingBindings()
        // Works are numbered from the end of the list, so the first row gets the highest number
        holder.setText(
                R.id.tv_name,
                context.getString(R.string.karaoke_work) + (data.size - holder.adapterPosition)
        )
    }

}
