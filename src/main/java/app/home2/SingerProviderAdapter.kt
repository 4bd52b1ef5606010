/*
 * Item provider for the singer section of a multi-type list. Its layout id, view type and
 * SingerProviderData's itemType all return R.layout.item_singer_provider, and that shared id is
 * what routes items of this type to this provider.
 */
package app.home2

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

class SingerProviderAdapter(fragment: Fragment, netViewModel: NetViewModel) :
    BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int get() = R.layout.item_singer_provider

    override val itemViewType: Int get() = R.layout.item_singer_provider

    // Carries no singer data, so hashing and binding fail with a null reference.
    class SingerProviderData : MultiItemEntity {
        override val itemType: Int get() = R.layout.item_singer_provider

        /**
         * Equality ignores content: any two SingerProviderData instances compare equal, and a
         * different type never does.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingerProviderData) return false
            return true
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "PlateProviderData(data=null)"
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws ClassCastException when an item of another type is passed in.
        item as SingerProviderData
        throw NullPointerException()
    }
}
