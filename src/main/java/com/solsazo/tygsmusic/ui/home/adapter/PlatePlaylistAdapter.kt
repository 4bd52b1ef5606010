/*
 * Binds playlists into rows: each PlaylistInfo is set on the row binding, LoadMoreModule enables
 * the adapter's load-more support, and view_root is a child-click view. executePendingBindings
 * runs inside convert so the row shows its new item before layout.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import ui.binding.PlaylistInfoBinding

class PlatePlaylistAdapter(data: MutableList<PlaylistInfo>?) :
    BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistInfoBinding>>(R.layout.item_plate_playlist, data),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.view_root)
    }
    override fun convert(holder: BaseDataBindingHolder<PlaylistInfoBinding>, item: PlaylistInfo) {
        holder.dataBinding?.setPlaylistInfo(item)
        holder.dataBinding?.executePendingBindings()
    }
}
