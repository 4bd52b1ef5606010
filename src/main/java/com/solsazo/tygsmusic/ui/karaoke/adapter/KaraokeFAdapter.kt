/*
 * Hosts the karaoke home list by registering both plate providers. Each item is routed by its own
 * itemType, which equals the layout id that the matching provider reports as its itemViewType.
 */
package com.solsazo.tygsmusic.ui.karaoke.adapter

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsazo.tygsmusic.logic.vm.NetViewModel

internal class KaraokeFAdapter(fragment: Fragment , netViewModel: NetViewModel) : BaseProviderMultiAdapter<MultiItemEntity>(null) {
    init {
        addItemProvider(KPlate1Provider(fragment, netViewModel))
        addItemProvider(KPlate2Provider(fragment, netViewModel))
    }

    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }

}
