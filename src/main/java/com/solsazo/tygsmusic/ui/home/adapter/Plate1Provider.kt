/*
 * Renders a home plate as a header plus one horizontally paged song list per playlist in the
 * plate's data. convert casts the row to this class's PlateProviderData and fills the title views.
 * It then clears lists left from an earlier bind, and for each playlist splits the songs into
 * pages of three. The ItemAdapter gets both the pages and a flat copy of all songs. Each song
 * view's click listener receives its index into that flat list, so playback can start from the
 * tapped song.
 */
package com.solsazo.tygsmusic.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.common.UiUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.home2.PlateItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.listeners.DispatchClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import ui.binding.HorizontalListBinding3
import ui.binding.SongDetailBinding
import ui.listeners.StartSnapHelper

class Plate1Provider(
    val fragment: Fragment, netViewModel: NetViewModel
) : BaseItemProvider<MultiItemEntity>() {

    override val layoutId: Int
        get() = R.layout.item_plate_1_provider

    /**
     * Same value as PlateProviderData.itemType below, which is how the multi-type adapter picks
     * this provider for those rows.
     */
    override val itemViewType: Int get() {
        return R.layout.item_plate_1_provider
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Throws ClassCastException for any MultiItemEntity other than this class's
        // PlateProviderData.
        val data = (item as PlateProviderData).data
        helper.setText(R.id.tv_title, data?.plateName)
            .setText(R.id.tv_sub_title, data?.subTitle)
            .getView<View>(R.id.tv_play).setOnClickListener(DispatchClickListener(5, item, this))
        val viewRoot = helper.getView<ViewGroup>(R.id.view_root)
        //保留第一个子View，移除之前添加的列表
        viewRoot.removeViews(1, viewRoot.childCount - 1)
        val list = data?.playList
        if (list != null) {
            for (playList in list) {
                val rawBinding = DataBindingUtil.inflate<HorizontalListBinding3>(
                    LayoutInflater.from(context), R.layout.item_plate_1_dynamic, viewRoot, true
                )
                val songList = playList.songList
                // An empty or null song list yields a null page list. Otherwise songs are grouped
                // by threes: for 6 songs, page 0 holds indices 0–2 and page 1 holds 3–5.
                val arrays = if (songList.isNullOrEmpty()) null else {
                    val arrays = ArrayList<List<SongInfo>>()
                    val dataSize = songList.size
                    for (i in 0 until songList.size / 3) {
                        val list = ArrayList<SongInfo>()
                        val end = (i + 1) * 3
                        for (index in i * 3 until end) {//一行三个数据
                            if (index < dataSize)
                                list.add(songList[index])
                        }
                        arrays.add(list)
                    }
                    arrays
                }
                // Pages drive what is displayed, while the flat copy lets a click resolve a song
                // by index.
                val adapter = ItemAdapter(arrays, ArrayList(playList.songList.orEmpty()))
                rawBinding.recyclerView.adapter = adapter
                rawBinding.recyclerView.run {
                    (layoutManager as LinearLayoutManager).initialPrefetchItemCount = 12
                    // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                    // OnFlingListener is already set, so it is cleared first.
                    onFlingListener = null
                    val helper = StartSnapHelper()
                    helper.attachToRecyclerView(this)
                }
            }
        }
    }

    /**
     * Each item is one page of up to three songs, and songs is the playlist's full song list in
     * the same order.
     */
    inner class ItemAdapter(list: ArrayList<List<SongInfo>>?, songs: ArrayList<SongInfo>) :
        BaseQuickAdapter<List<SongInfo>, BaseDataBindingHolder<ViewDataBinding>>(
            R.layout.item_plate_1_child, list
        ) {
        val songs: List<SongInfo> = songs

        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: List<SongInfo>) {
            val root = holder.getView<ViewGroup>(R.id.view_root)
            // Width is set in both branches because holders are reused. The last page fills the
            // list's width and every other page is 300dp.
            if (holder.adapterPosition == data.size - 1) {
                val lp = root.layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams = lp
            } else {
                val lp = root.layoutParams
                lp.width = UiUtils.dpToPxInt(300)
                root.layoutParams = lp
            }
            val container = holder.getView<ViewGroup>(R.id.ll_item_container)
            // Clears song views from whatever page this holder showed before.
            container.removeAllViews()
            for ((index, info) in item.withIndex()) {
                val binding = DataBindingUtil.inflate<SongDetailBinding>(
                    LayoutInflater.from(context), R.layout.item_plate_child_song, container, true
                )
                binding.setSong(info)
                // Flat index is page × 3 + position in page. For example, the second page
                // (adapterPosition 1) and third song (index 2) give 5, which matches songs[5].
                binding.rootLayout.setOnClickListener(
                    PlateItemClickListener(
                        holder.adapterPosition * 3 + index,
                        this, this@Plate1Provider
                    )
                )
            }
        }
    }

    data class PlateProviderData(val data: HomeDataInfo?) : MultiItemEntity {
        override val itemType: Int
            get() = R.layout.item_plate_1_provider
    }
}
