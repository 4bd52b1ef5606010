/*
 * Shows background choices as a list of drawable ids, with id 0 drawn as a translucent fill
 * instead of an image. Two marks can appear at once. selectedPosition is the row the user is on,
 * shown with a frame and the selected icon. selectedResId is the background saved in preferences,
 * shown with a white icon on any other row that holds that id. When the adapter is attached to a
 * RecyclerView, the saved name is turned into a drawable id, and its index in bgResIds becomes
 * selectedPosition.
 */
package com.solsazo.tygsmusic.ui.play.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import app.support.PreferenceDelegate

/**
 * Custom adapter for background selection
 */
class BgChooseAdapter(
    list: MutableList<Int>,
    private val bgResIds: MutableList<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_lyrics_bg, list) {

    var selectedPosition = 0
    private var selectedResId = 0                   //全局选择了的背景图资源id

    val bgName: String by PreferenceDelegate("song_lyrics_res_bg_name", "")


    init {
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseViewHolder, resId: Int) {
        // A resource id of 0 stands for "no image": show a translucent fill instead
        if (resId == 0) {
            holder.setImageDrawable(R.id.iv_bg, ColorDrawable(Color.parseColor("#14000000")))
        } else {
            holder.setImageResource(R.id.iv_bg, resId)
        }

        if (selectedPosition == holder.adapterPosition) {
            holder.setGone(R.id.view_frame, false)

            holder.setGone(R.id.iv_choose, false)
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_lyrics_selected)

        } else {
            holder.setGone(R.id.iv_choose, true)
            holder.setGone(R.id.view_frame, true)

            if (selectedResId == resId) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_lyrics_selected_white)
                holder.setGone(R.id.iv_choose, false)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The index search walks bgResIds, not the displayed list, so the two lists must share the
        // same order. If several entries match, the last index wins.
        selectedResId = context.resources.getIdentifier(bgName, "drawable", context.packageName)
        bgResIds.forEachIndexed { index, i ->
            if (selectedResId == i) {
                selectedPosition = index
                notifyDataSetChanged()
            }
        }
    }
}
