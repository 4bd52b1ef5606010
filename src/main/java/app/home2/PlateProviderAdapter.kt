/*
 * Renders one home "plate" section in a multi-type list. Each bind sets the title and subtitle,
 * clears the rows left from the last bind, then inflates one row per playlist with up to three
 * numbered song lines beneath it. Each row carries a click listener holding this provider and its
 * playlist.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.DispatchClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import ui.binding.PlaylistItemBaseBinding
import ui.binding.SongTextBinding

class PlateProviderAdapter(val fragment: Fragment, netViewModel: NetViewModel) :
    BaseItemProvider<MultiItemEntity>() {
    /**
     * Layout id, view type and PlateProviderData's itemType all return the same resource id; the
     * multi-type adapter uses that match to route these items here.
     */
    override val layoutId: Int get() = R.layout.item_plate_3_provider

    override val itemViewType: Int get() = R.layout.item_plate_3_provider

    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
        override val itemType: Int get() = R.layout.item_plate_3_provider
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws if another item type reaches this provider; a null data leaves both
        // titles null and adds no rows.
        val data = (item as PlateProviderData).data
        helper.setText(R.id.tv_title, data?.plateName)
            .setText(R.id.tv_sub_title, data?.subTitle)

        val viewRoot = helper.getView<ViewGroup>(R.id.view_root)
        // Views are recycled, so every child after the first is removed before rows are added
        // again; otherwise playlists from an earlier bind would remain.
        viewRoot.removeViews(1, viewRoot.childCount - 1)
        data?.playList?.forEach { playlistInfo ->
            val playlistBinding = DataBindingUtil.inflate<PlaylistItemBaseBinding>(
                LayoutInflater.from(context), R.layout.item_plate_3_dynamic, viewRoot, true
            )
            playlistBinding.setPlaylistInfo(playlistInfo)
            var songList = playlistInfo.songList
            // At most the first three songs are shown: five songs give lines numbered "1" to "3".
            // subList is a view of the playlist's own list.
            if (!songList.isNullOrEmpty() && songList.size > 3) {
                songList = songList.subList(0, 3)
            }
            songList?.forEachIndexed { index, song ->
                val songTextBinding = DataBindingUtil.inflate<SongTextBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_plate_3_child,
                    playlistBinding.itemContainer, true
                )
                songTextBinding.setTrackNumber((index + 1).toString())
                songTextBinding.setSongInfo(song)
            }

            playlistBinding.root.setOnClickListener(
                DispatchClickListener(
                    7,
                    this,
                    playlistInfo
                )
            )
        }
    }
}
