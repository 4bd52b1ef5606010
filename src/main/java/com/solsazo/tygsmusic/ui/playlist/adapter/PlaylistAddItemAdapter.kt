/*
 * Binds a two-kind list where heading rows and song rows are mixed in one data list. Each item's
 * itemType is a layout resource id, and addItemType maps that id to itself as the layout, so the
 * row type alone chooses both the layout and the cast made in convert.
 */
package com.solsazo.tygsmusic.ui.playlist.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import ui.binding.SongThumbBinding
import com.chad.library.adapter.base.entity.MultiItemEntity as AdapterItem

class PlaylistAddItemAdapter(
    data: ArrayList<AdapterItem>
) : BaseMultiItemQuickAdapter<AdapterItem, BaseDataBindingHolder<*>>(data) {
    init {
        // Titles and songs must report exactly these two layout ids as their itemType; any other
        // type has no registered layout.
        addItemType(R.layout.item_song_add_title, R.layout.item_song_add_title)
        addItemType(R.layout.item_song_add, R.layout.item_song_add)
        // Clicks on the row root and on the add icon are sent to the adapter's child-click
        // listener, which the caller sets.
        addChildClickViewIds(R.id.view_root, R.id.iv_add)
    }

    /**
     * Heading item; its itemType is fixed to the title layout, so it always renders as a heading
     * row.
     */
    data class TitleData(
        val title: String
    ) : AdapterItem {
        override val itemType: Int
            get() = R.layout.item_song_add_title
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: AdapterItem) {
        when (holder.itemViewType) {
            R.layout.item_song_add -> {
                // Song rows are SongInfo items, so SongInfo must report R.layout.item_song_add as
                // its itemType for this cast to succeed.
                val song = item as SongInfo
                (holder.dataBinding as SongThumbBinding?)?.let {
                    it.setSongInfo(song)
                    it.executePendingBindings()
                }
            }
            R.layout.item_song_add_title -> {
                val song = item as TitleData
                holder.setText(R.id.tv_title, song.title)
            }
        }
    }
}
