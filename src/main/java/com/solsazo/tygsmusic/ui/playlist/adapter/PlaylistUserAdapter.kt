/*
 * Shows the user's playlists with data binding and switches each row between a normal look and a
 * selection look. When isEditMode is true, the arrow icon is hidden and a check icon shows each
 * playlist's customIsChoose state.
 */
package com.solsazo.tygsmusic.ui.playlist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo
import ui.binding.PlaylistItemBinding3

class PlaylistUserAdapter(
    data: ArrayList<UserPlaylistInfo.Playlist>
) : BaseRecyclerAdapter<UserPlaylistInfo.Playlist, BaseDataBindingHolder<*>>(R.layout.item_mine_playlist2, data) {
    /**
     * Rows read this only while binding, so after changing it the caller must refresh the adapter
     * before rows show the new mode.
     */
    var isEditMode = false

    init {
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: UserPlaylistInfo.Playlist) {
        val song = item
        (holder.dataBinding as PlaylistItemBinding3?)?.let {
            it.setPlaylist(song)
            it.executePendingBindings()
        }
        // In edit mode a playlist with customIsChoose true shows the selected icon and one with
        // false shows the default icon; outside edit mode only the arrow icon is visible.
        if (isEditMode) {
            holder.setVisible(R.id.iv_into, false)
            holder.setVisible(R.id.iv_choose, true)
            if (song.customIsChoose) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_selected)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_default)
            }
        } else {
            holder.setVisible(R.id.iv_into, true)
            holder.setVisible(R.id.iv_choose, false)
        }
    }
}
