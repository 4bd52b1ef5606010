/*
 * Renders a home plate as a header and, for each playlist in the plate, a two-column grid of that
 * playlist's songs. convert casts the row to this class's PlateProviderData and sets the texts. It
 * attaches the see-all listener only when the plate has at least one playlist, clears grids from
 * an earlier bind, then inflates one grid per playlist. Each grid's ItemAdapter gets a copy of the
 * songs, and a tap replaces the player's playlist with the tapped song alone.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.netcall.UiStateViewModel
import com.solsazo.tygsmusic.MusicApp
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import ui.binding.ItemSongBinding
import ui.binding.RecyclerListBinding2
import ui.listeners.MultiActionClickListener

class Plate5Provider(val fragment: Fragment, netViewModel: NetViewModel) :
    BaseItemProvider<MultiItemEntity>() {
    override val layoutId: Int
        get() = R.layout.item_plate_5_provider

    /**
     * Equal to PlateProviderData.itemType, the key that sends those rows to this provider.
     */
    override val itemViewType: Int get() {
        return R.layout.item_plate_5_provider
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val data = (item as PlateProviderData).data
        helper.setText(R.id.tv_title, data?.plateName)
            .setText(R.id.tv_sub_title, data?.subTitle)
        // With no playlists, this bind sets no listener on the see-all view.
        if (!data?.playList.isNullOrEmpty()) {
            helper.getView<View>(R.id.tv_see_all)
                .setOnClickListener(
                    MultiActionClickListener(1, item, this) as View.OnClickListener
                )
        }
        val root = helper.getView<ViewGroup>(R.id.view_root)
        // Recycled holders still carry earlier grids after the header, and removing them stops
        // grids from piling up on rebind.
        root.removeViews(1, root.childCount - 1)
        val list = data?.playList
        if (list != null) {
            for (playList in list) {
                val rawBinding = DataBindingUtil.inflate<RecyclerListBinding2>(
                    LayoutInflater.from(context),
                    R.layout.item_plate_5_dynamic,
                    root, true
                )
                // A null song list becomes an empty grid, and the ArrayList copy keeps the
                // adapter's data apart from the playlist's list.
                val adapter = ItemAdapter(
                    ArrayList(playList.songList.orEmpty())
                )
                rawBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
                rawBinding.recyclerView.adapter = adapter
                (rawBinding.recyclerView.layoutManager as GridLayoutManager).run {
                    initialPrefetchItemCount = 12
                }
                adapter.run {
                    setOnItemClickListener { adapter, view, position ->
                        adapter as ItemAdapter
                        // position indexes the tapped grid's own ItemAdapter data, not the plate
                        // as a whole.
                        val info = adapter.data[position]
                        // Plays the tapped song and shows the player, as the other plate song taps do.
                        MusicApp.mediaPlayService?.player?.setPlaylist(arrayListOf(info), 0)
                        // The null is posted even when no service or player exists, since the safe
                        // calls above only skip playback. The view model is scoped to the
                        // activity, so all its observers there see it.
                        ViewModelProvider(fragment.requireActivity()).get(UiStateViewModel::class.java).playlistResult.postValue(null)
                    }
                }
            }
        }
    }

    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
        override val itemType: Int
            get() = R.layout.item_plate_5_provider
    }

    /**
     * executePendingBindings in convert applies the song at once, so a reused cell does not
     * briefly show a previous song.
     */
    inner class ItemAdapter(songs: ArrayList<SongInfo>?) :
        BaseQuickAdapter<SongInfo, BaseDataBindingHolder<ItemSongBinding>>(
            R.layout.item_plate_5_child, songs
        ) {
        init {
            addChildClickViewIds(R.id.view_root)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemSongBinding>, item: SongInfo) {
            holder.dataBinding?.setSongInfo(item)
            holder.dataBinding?.executePendingBindings()
        }
    }
}
