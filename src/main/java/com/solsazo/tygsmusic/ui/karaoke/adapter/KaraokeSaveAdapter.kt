/*
 * Lists saved karaoke songs, showing the songInfo held by each KaraokeSongDB in a song card. Taps
 * on the row root and on its delete label are reported as child clicks for the host to handle.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import ui.binding.ItemSongCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB

internal class KaraokeSaveAdapter(data: ArrayList<KaraokeSongDB>?) :
        BaseQuickAdapter<KaraokeSongDB, BaseDataBindingHolder<ItemSongCardBinding>>(
                R.layout.item_karaoke_save,
            data
        ) {

    init {
        addChildClickViewIds(R.id.view_root , R.id.tv_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSongCardBinding>, item: KaraokeSongDB) {
        holder.dataBinding?.apply {
            songInfo = item.songInfo
        }
    }

}
