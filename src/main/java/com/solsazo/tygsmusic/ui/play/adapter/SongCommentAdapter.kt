/*
 * Binds song comment rows through data binding and writes a formatted time into each row, with
 * paged loading from LoadMoreModule and a click hook on the row's menu icon. Each comment's
 * localTime string is parsed with the full pattern. It is then shown as month, day and time when
 * it falls in the current year, or with the year added otherwise.
 */
package com.solsazo.tygsmusic.ui.play.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo
import ui.binding.SongCommentBaseBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class SongCommentAdapter(list : ArrayList<SongCommentInfo>)
    : BaseQuickAdapter<SongCommentInfo, BaseDataBindingHolder<SongCommentBaseBinding>>(R.layout.item_song_comment, list), LoadMoreModule{

    init { //添加子item的点击事件，id与xml中的一致
        addChildClickViewIds(R.id.iv_menu)
    }

    @SuppressLint("SimpleDateFormat")
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    @SuppressLint("SimpleDateFormat")
    private val shortDateFormat = SimpleDateFormat("MM月dd日 HH:mm")
    @SuppressLint("SimpleDateFormat")
    private val longDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")

    override fun convert(holder: BaseDataBindingHolder<SongCommentBaseBinding>, item: SongCommentInfo) {
        val binding = holder.dataBinding
        if(binding != null){
            binding.songCommentInfo = item
        }

        // A null or unparsable localTime becomes 0L, the epoch, so its year never matches the
        // current one and it takes the long format.
        val itemTime = try {
            fullDateFormat.parse(item.localTime!!)!!.time
        }catch (e : Exception){
            0L
        }

        //是不是同一年
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        val itemCalendar = Calendar.getInstance()
        itemCalendar.timeInMillis = itemTime
        val isCurYear = now.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR)
        if(isCurYear){
            val format = try {
                shortDateFormat.format(itemTime)
            }catch (e : Exception){
                ""
            }
            holder.setText(R.id.tv_comment_time, format)

        } else {
            val format = try {
                longDateFormat.format(itemTime)
            }catch (e : Exception){
                ""
            }
            holder.setText(R.id.tv_comment_time, format)
        }

        // Runs the pending binding now, so the row shows this item's values during this bind
        // rather than on a later frame.
        holder.dataBinding?.executePendingBindings()
    }
}
