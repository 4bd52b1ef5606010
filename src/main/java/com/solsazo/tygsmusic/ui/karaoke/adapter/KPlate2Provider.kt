/*
 * Shows one karaoke home plate as a titled two-column grid of playlists inside a multi-type list.
 * PlateProviderData wraps the plate's HomeDataInfo and reports the same layout id as this
 * provider's itemViewType, which is how the host adapter picks this provider. Each bind sets the
 * plate name, then gives the inner RecyclerView a new grid and a new ItemAdapter built from a copy
 * of the plate's playlists. Taps on a row's root view are passed, with their index, to
 * KPlate2PlaylistClick.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PlaylistItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import app.karaoke2.KPlate2PlaylistClick

class KPlate2Provider(val fragment: Fragment, netViewModel: NetViewModel) : BaseItemProvider<MultiItemEntity>() {

    /**
     * itemType must match the provider's itemViewType, because the host adapter uses it to route
     * the item to this provider.
     */
    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
        override val itemType: Int
            get() = R.layout.item_k_plate_2_provider
    }

            override val itemViewType: Int
                get() = R.layout.item_k_plate_2_provider
            override val layoutId: Int
                get() = R.layout.item_k_plate_2_provider

            override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val itemData = (item as PlateProviderData)
        // A null plate or plateName passes null as the title text.
        helper.setText(R.id.tv_title, itemData.data?.plateName)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_list)

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // A missing plate or playList gives a null list, which the adapter shows as empty, and
        // ArrayList(it) keeps the inner adapter off the plate's own list instance.
        ItemAdapter(itemData.data?.playList?.let { ArrayList(it) }).also { adapter ->
            recyclerView.adapter = adapter
            adapter.addChildClickViewIds(R.id.view_root)
            adapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.view_root -> {
                        // Opens the playlist in the karaoke playlist detail page.
                        KPlate2PlaylistClick(adapter, i, this@KPlate2Provider).invoke()
                    }
                }

            }
        }
    }

    inner class ItemAdapter(data: ArrayList<PlaylistInfo>?) :
            BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistItemBindingBase>>(
                R.layout.item_k_plate_2_child,
                data
            ) {

        override fun convert(holder: BaseDataBindingHolder<PlaylistItemBindingBase>, item: PlaylistInfo) {
            holder.dataBinding?.apply {
                setPlaylist(item)
            }
            holder.dataBinding?.executePendingBindings()
        }

    }
}
