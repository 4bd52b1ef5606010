/*
 * Shows one karaoke home plate as a two-column grid of playlist covers inside a multi-type list.
 * PlateProviderData wraps the plate's HomeDataInfo and reports the same layout id as this
 * provider's itemViewType, so the host adapter routes it here. Each bind builds a new ItemAdapter
 * over a copy of the plate's playlists. Taps on a cover's root view are passed, with their index,
 * to KPlate1PlaylistClick.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PlaylistCoverBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import app.karaoke2.KPlate1PlaylistClick

class KPlate1Provider(val fragment: Fragment, netViewModel: NetViewModel) : BaseItemProvider<MultiItemEntity>() {

    /**
     * itemType has to stay equal to the provider's itemViewType, because the host adapter uses it
     * to pick the provider for each item.
     */
    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
        override val itemType: Int
            get() = R.layout.item_k_plate_1_provider
    }

    override val itemViewType: Int
        get() = R.layout.item_k_plate_1_provider
    override val layoutId: Int
        get() = R.layout.item_k_plate_1_provider

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Throws ClassCastException if an item of any other type is routed to this provider.
        val itemData = (item as PlateProviderData)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_list)

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // A null plate or playList gives a null list, which the adapter treats as empty, and
        // ArrayList(it) gives the inner adapter its own copy rather than the plate's list.
        ItemAdapter(itemData.data?.playList?.let { ArrayList(it) }).also { adapter ->
            recyclerView.adapter = adapter
            adapter.addChildClickViewIds(R.id.view_root)
            adapter.setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.view_root -> {
                        // The index comes from the click, so it points into this row's own adapter
                        // data.
                        // Opens the playlist in the karaoke playlist detail page.
                        KPlate1PlaylistClick(adapter, i, this@KPlate1Provider).invoke()
                    }
                }

            }
        }
    }

    inner class ItemAdapter(data: ArrayList<PlaylistInfo>?) :
            BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistCoverBinding>>(
                    R.layout.item_k_plate_1_child,
                data
            ) {

        override fun convert(holder: BaseDataBindingHolder<PlaylistCoverBinding>, item: PlaylistInfo) {
            holder.dataBinding?.apply {
                setPlaylistInfo(item)
            }
            holder.dataBinding?.executePendingBindings()
        }

    }
}
