/*
 * Full-screen dialog for choosing one report reason for the item whose id arrives in the "dataId"
 * argument. initData reads that id and fills the adapter with every ReportInfo constant, giving
 * the first five localized titles by ordinal. initViews wires up the list and the done button.
 * Tapping a row stores it in selectedReport and redraws the list. The inner ReportAdapter reads
 * selectedReport to pick each row's icon.
 */
package com.solsazo.tygsmusic.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bean.ReportInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PlaylistSelectBindingBase
import ui.clicks.ClickHandler

@AndroidEntryPoint
class ReportDialogFragment : Hilt_ReportDialogFragment<PlaylistSelectBindingBase>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_report_dialog

    val adapter = ReportAdapter(ArrayList())

    override fun initData() {
        dataId = arguments?.getString("dataId")
        val context = requireContext()
        // title is assigned on the enum constants themselves, so the localized text stays on those
        // shared objects for every later user. Constants past ordinal 4 keep whatever title they
        // already had.
        adapter.setList(ReportInfo.values().asList().apply {
            forEach {
                when (it.ordinal) {
                    0 -> it.title = context.getString(R.string.report_A)
                    1 -> it.title = context.getString(R.string.report_B)
                    2 -> it.title = context.getString(R.string.report_C)
                    3 -> it.title = context.getString(R.string.report_D)
                    4 -> it.title = context.getString(R.string.report_E)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ReportDialogFragment.adapter

            // Sends the chosen reason (ClickHandler kind 14); without one it asks for a choice.
            binding.tvDone.setOnClickListener(ClickHandler(this@ReportDialogFragment, 14))
        }
        adapter.setOnItemClickListener { _, _, position ->
            val reportItem = adapter.data.getOrNull(position)
            // Tapping the row that is already selected changes nothing. A position outside the
            // data gives null and returns without clearing the current choice.
            if(reportItem != selectedReport) {
                selectedReport = reportItem ?: return@setOnItemClickListener
                // A full refresh is used because both the old and the new row must swap icons, and
                // the old row's position is not kept.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Null until the first tap; the adapter compares every row against it.
     */
    var selectedReport: ReportInfo? = null
    var onConfirm: (()->Unit)? = null
    var dataId:String? = null

    inner class ReportAdapter(list: ArrayList<ReportInfo>) : BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.item_report, list) {
        override fun convert(holder: BaseViewHolder, item: ReportInfo) {
            holder.setText(R.id.tv_title, item.title)
            // Enum constants are singletons, so == matches exactly one row.
            if (selectedReport ==  item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_selected)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_default)
            }
        }
    }
}
