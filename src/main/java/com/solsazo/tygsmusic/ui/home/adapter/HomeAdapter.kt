/*
 * Builds the home feed as one multi-type RecyclerView list that starts with no data. Five item
 * providers share the fragment and view model. getItemType returns each row's own itemType, and
 * the adapter binds the row with the provider whose itemViewType equals it.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solsazo.tygsmusic.logic.vm.NetViewModel

class HomeAdapter(fragment: Fragment, netViewModel: NetViewModel) :
        BaseProviderMultiAdapter<MultiItemEntity>(null) {
    init {
        addItemProvider(app.home2.SingerProviderAdapter(fragment, netViewModel))
        addItemProvider(Plate1Provider(fragment, netViewModel))
        addItemProvider(Plate2Provider(fragment, netViewModel))
        addItemProvider(app.home2.PlateProviderAdapter(fragment, netViewModel))
        addItemProvider(Plate5Provider(fragment, netViewModel))
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }
}
