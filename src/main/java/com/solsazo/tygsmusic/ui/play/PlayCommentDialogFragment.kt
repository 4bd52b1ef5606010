/*
 * Shows a bottom-anchored dialog listing the comments for one song, identified by the songId and
 * songType arguments. initData reads the arguments, subscribes to a comment-update event and loads
 * the first page. initViews binds commentPager to the adapter and status view, with loadComments
 * as its load action, and routes title, subtitle, retry and item-child clicks to listener objects.
 * Each load asks the view model for the pager's current page and passes the records back to the
 * pager, or reports a failure. ReportSuccessAction removes a reported row and shows a toast.
 */
package com.solsazo.tygsmusic.ui.play

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo
import com.solsazo.tygsmusic.ui.play.adapter.SongCommentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

import app.selection.ClickDispatcher
import app.callbacks.MultiCallback
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.StatusListBinding3
import app.play.listener.PlayCommentClickListener
import paging.ListPager
import app.player.PlayItem
import app.player.PlaylistPlayer
import user.UserManager

@AndroidEntryPoint
class PlayCommentDialogFragment : Hilt_PlayCommentDialogFragment<StatusListBinding3>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var songId = -1
    var songType = ""
    val commentPager = ListPager<SongCommentInfo>()
    val commentAdapter = SongCommentAdapter(ArrayList())

    @JvmField var commentController: UserManager? = null
    override fun getLayoutId(): Int = R.layout.fragment_play_comment_dialog

    var reportDialog: ReportDialogFragment? = null
    @JvmField var refreshHandler: PlaylistPlayer<PlayItem>? = null
    @JvmField var editDialog: PlayCommentEditDialogFragment? = null

    override fun initData() {
        // -1 and "" act as "not set" values; loadComments does nothing while either one remains,
        // for example when no arguments were supplied.
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""
        // Observed with this fragment as lifecycle owner; any post on this key reloads the comment
        // list.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT").observe(this) {
            loadComments()
        }
        loadComments()
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = commentAdapter
        binding.titleView.setOnClickListener(PlayCommentClickListener(this, DEFAULT_INDEX))
        // The lambda given to bind is the pager's way of requesting another load.
        commentPager.bind(commentAdapter, binding.statusView) {
            loadComments()
        }
        binding.statusView.setOnRetryClickListener(ClickDispatcher(this, 12))
        binding.subtitleView.setOnClickListener(PlayCommentClickListener(this, 1))
        commentAdapter.setOnItemChildClickListener(MultiCallback(this, 27))
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow: Window? = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = dialogWindow?.attributes
        layoutParams?.gravity = android.view.Gravity.BOTTOM
        // Height scaled by the 680/760 ratio of the screen height
        layoutParams?.height = (requireContext().resources.displayMetrics.heightPixels / 760f * 680).toInt()
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = layoutParams
    }

    fun loadComments() {
        if (songId != -1 && songType.isNotEmpty()) {
            val pager = commentPager
            // page is read after beginLoad, so the request uses whatever page number the pager
            // holds once this load has started.
            pager.beginLoad()
            val currentPage = pager.page

            val viewModel = viewModel
            val id = songId
            val type = songType
            // On success the footer shows the total in parentheses, e.g. "(42)". On error, code
            // and message are ignored and only the pager is told the load failed.
            viewModel.getSongComments(id, type, currentPage).apply { onSuccess = { result ->
                commentPager.onLoaded(result.records)
                binding.footerView.text = "(${result.total})"
            }; onError = { code, message ->
                commentPager.onLoadFailed()
            } }
        }
    }

    /**
     * Usable wherever a () -> Unit is expected. It removes the adapter row at the position
     * captured at construction, then toasts the report-success string.
     */
    class ReportSuccessAction(private val fragment: PlayCommentDialogFragment, private val position: Int) : () -> Unit {
        override fun invoke() {
            fragment.commentAdapter.removeAt(position)
            fragment.getString(R.string.report_success).also(UiUtils::showToast)
        }
    }


}
