/*
 * Binds a pageable list of songs to karaoke song rows through data binding. LoadMoreModule turns
 * on the library's load-more support, and taps on each row's root view are reported as child
 * clicks.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import ui.binding.SongItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment

internal class KaraokeItemAdapter(data: ArrayList<SongInfo>?) :
        BaseQuickAdapter<SongInfo, BaseDataBindingHolder<SongItemBinding>>(
                R.layout.item_karaoke_song_list,
            data
        ), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.view_root)
    }

    val menuHelper = PlayItemMenuDialogFragment.MenuItemConfig()

    override fun convert(holder: BaseDataBindingHolder<SongItemBinding>, item: SongInfo) {
        holder.dataBinding?.apply {
            songInfo = item
        }
        // Flushes the binding at once, so a recycled row shows the new song immediately.
        holder.dataBinding?.executePendingBindings()
    }

}
