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
import a5.AdapterItem
import app.adapter.BaseItemAdapter
import ui.binding.PlaylistItemBaseBinding
import ui.binding.SongTextBinding

class PlateProviderAdapter(val fragment: Fragment, netViewModel: NetViewModel) :
    BaseItemAdapter<AdapterItem>() {
    override fun getLayoutId(): Int = R.layout.item_plate_3_provider

    override fun getViewType(): Int = R.layout.item_plate_3_provider

    /**
     * Wraps one home section; a null section still binds with empty title text and no rows.
     */
    data class PlateProviderData(val data: HomeDataInfo?) : AdapterItem {
        override fun getItemType(): Int = R.layout.item_plate_3_provider
    }

    override fun convert(helper: BaseViewHolder, item: AdapterItem) {
        val data = (item as PlateProviderData).data
        helper.setText(R.id.tv_title, data?.plateName)
            .setText(R.id.tv_sub_title, data?.subTitle)

        val viewRoot = helper.getView<ViewGroup>(R.id.view_root)
        // Keeps the first child (the title header) and drops rows added by a previous bind, since
        // recycled holders would otherwise accumulate playlist rows.
        viewRoot.removeViews(1, viewRoot.childCount - 1)
        data?.playList?.forEach { playlistInfo ->
            val playlistBinding = DataBindingUtil.inflate<PlaylistItemBaseBinding>(
                LayoutInflater.from(context), R.layout.item_plate_3_dynamic, viewRoot, true
            )
            playlistBinding.playlistInfo = playlistInfo
            var songList = playlistInfo.songList
            // At most three songs are shown per playlist; for example a list of 7 is cut to
            // indices 0..2.
            if (!songList.isNullOrEmpty() && songList.size > 3) {
                songList = songList.subList(0, 3)
            }
            songList?.forEachIndexed { index, song ->
                val songTextBinding = DataBindingUtil.inflate<SongTextBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_plate_3_child,
                    playlistBinding.itemContainer, true
                )
                // Track numbers are shown 1-based, so the first song reads "1".
                songTextBinding.trackNumber = (index + 1).toString()
                songTextBinding.songInfo = song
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
