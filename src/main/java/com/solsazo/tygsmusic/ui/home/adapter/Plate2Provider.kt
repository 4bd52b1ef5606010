/*
 * Renders a home plate as a header and a two-column grid of playlists. convert casts the row to
 * this class's PlateProviderData and sets the title, subtitle and see-all listener. It then
 * removes grids inflated by an earlier bind of the recycled holder and inflates a fresh grid
 * backed by an ItemAdapter over the plate's playlist list. Tapping a grid cell opens that playlist
 * through OpenPlaylistAction with the provider's fragment.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.listeners.DispatchClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.ui.home.OpenPlaylistAction
import ui.binding.PlaylistItemBinding
import ui.binding.RecyclerListBinding

class Plate2Provider(val fragment: Fragment, netViewModel: NetViewModel) :
    BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int
        get() = R.layout.item_plate_2_provider

    /**
     * Matches PlateProviderData.itemType below, so rows carrying that type bind here.
     */
    override val itemViewType: Int get() {
        return R.layout.item_plate_2_provider
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = (item as PlateProviderData).data
        helper.setText(R.id.tv_title, data?.plateName)
            .setText(R.id.tv_sub_title, data?.subTitle)
            .getView<View>(R.id.tv_see_all).setOnClickListener(DispatchClickListener(6, this, item))
        val root = helper.getView<ViewGroup>(R.id.view_root)
        // Keeps the header at index 0. Anything after it came from a previous bind and would
        // otherwise pile up.
        root.removeViews(1, root.childCount - 1)
        val binding = DataBindingUtil.inflate<RecyclerListBinding>(
            LayoutInflater.from(context),
            R.layout.item_plate_2_dynamic,
            root,
            true
        )
        // A null plate or a null playlist list gives the adapter a null list.
        val adapter = ItemAdapter(data?.playList as MutableList<PlaylistInfo>?)
        binding.rvList.layoutManager = GridLayoutManager(context, 2)
        binding.rvList.adapter = adapter
        (binding.rvList.layoutManager as GridLayoutManager).run {
            // Prefetches 12 cells when the grid is nested inside the outer list.
            initialPrefetchItemCount = 12
        }
        adapter.run {
            // The callback's adapter is the grid's ItemAdapter, so position1 indexes that
            // adapter's own data.
            setOnItemClickListener { adapter, view, position1 ->
                adapter as ItemAdapter
                val info = adapter.data[position1]
                OpenPlaylistAction(fragment, info).invoke()
            }
        }
    }

    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
          override val itemType: Int
            get() = R.layout.item_plate_2_provider
    }

    /**
     * Binds each PlaylistInfo through data binding. executePendingBindings applies it immediately
     * so a reused cell does not briefly show the previous playlist.
     */
    inner class ItemAdapter(list: MutableList<PlaylistInfo>?) :
        BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistItemBinding>>(
            R.layout.item_plate_2_child, list
        ) {
        init {
            addChildClickViewIds(R.id.view_root)
        }

        override fun convert(holder: BaseDataBindingHolder<PlaylistItemBinding>, item: PlaylistInfo) {
            holder.dataBinding?.bindPlaylist(item)
            holder.dataBinding?.executePendingBindings()
        }
    }
}
