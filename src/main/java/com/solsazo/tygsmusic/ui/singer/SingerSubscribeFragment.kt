/*
 * Shows the singers the user subscribes to. initData calls loadSubscribedArtists, which puts the
 * status view into loading, gets a callback holder from netViewModel.subscribedSingers() and then
 * fills the adapter or shows the error state with a toast. The retry button reruns the same load.
 * notifySubscribeChanged redraws the affected row and posts a bus event so other listeners can
 * reload their subscription data.
 */
package com.solsazo.tygsmusic.ui.singer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.clicks.ClickHandler
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.adapter.SingerListAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ListLayoutBinding
import dispatch.Dispatcher
import com.gyf.immersionbar.ImmersionBar
import app.common.UiUtils

@AndroidEntryPoint
class SingerSubscribeFragment : Hilt_SingerSubscribeFragment<ListLayoutBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0

        // Refreshes the row of the given singer and tells listeners that the subscriptions changed.
        @JvmStatic
        fun notifySubscribeChanged(
            it: SingerInfo,
            fragment: SingerSubscribeFragment
        ) {
            // With a header present, data index 0 maps to adapter position 1. The payload routes
            // the redraw through the adapter's partial-bind overload.
            val rawIndex = fragment.adapter.data.indexOf(it)
            fragment.adapter.notifyItemChanged(
                rawIndex + if (fragment.adapter.hasHeaderLayout()) 1 else 0,
                "update_subscribe"
            )

            // Carries no value. Subscribers react only to the key firing.
            LiveEventBus
                .get<Any>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST")
                .post(null)
        }
    }

    val adapter = SingerListAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.fragment_singer_subscribe

    override fun initData() {
        loadSubscribedArtists()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBinding.titleBar.layout)
            init()
        }
        mBinding.titleBar.run {
            textView.text = getString(R.string.my_subscribe)
            // The title bar's button leaves the screen.
            button.setOnClickListener { navigateUp() }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = adapter
        adapter.setOnItemChildClickListener(Dispatcher(this, 27))
        // Retry reruns the full load, including the loading state.
        mBinding.status.setOnRetryClickListener { loadSubscribedArtists() }
    }

    fun loadSubscribedArtists() {
        mBinding.status.showLoading()
        // onSuccess and onError are assigned after the call returns, so results reach these
        // lambdas only through the returned holder.
        val callbacks = netViewModel.subscribedSingers()
        callbacks.onSuccess = {
            mBinding.status.showContent()
            adapter.setList(it.records)
            if (it.records.isEmpty()) {
                mBinding.status.showEmpty()
                // The lookup runs after showEmpty and uses a safe call, so the click handler is
                // attached only when the status view contains that id.
                mBinding.status.findViewById<View>(R.id.tv_subscribe_artist)
                    ?.setOnClickListener(ClickHandler(this, 27))
            }
        }
        callbacks.onError = { _, msg ->
            mBinding.status.showError()
            UiUtils.showToast(msg)
        }
    }
}
