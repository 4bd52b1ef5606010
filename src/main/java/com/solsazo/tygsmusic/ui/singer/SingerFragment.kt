/*
 * Lists singers below a horizontal category filter and opens a singer's detail page on tap. The
 * full singer list is fetched once into allSingers, and filterSingers rebuilds the visible rows
 * from it whenever the list arrives or the category changes, so no new request is made per filter.
 * A logged-in user's subscriptions are loaded into subscribeAdapter, and later updates arrive
 * through a LiveEventBus event that replaces that list. The companion's refreshSubscribeState lets
 * other code redraw one singer row in place.
 */
package com.solsazo.tygsmusic.ui.singer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import category.SingerCategory
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.adapter.SingerFilterAdapter
import com.solsazo.tygsmusic.ui.singer.adapter.SingerListAdapter
import com.solsazo.tygsmusic.ui.singer.adapter.SingerUserSubscribeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.HorizontalListBaseBinding
import ui.binding.ListContentBinding
import ui.binding.ToolbarListBinding
import javax.inject.Inject
import user.UserManager
import app.common.NavigationUtils
import app.common.UiUtils
import com.gyf.immersionbar.ImmersionBar
import app.netcall.UiStateViewModel
import dispatch.Dispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<ToolbarListBinding>() {

    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun getLayoutId() = R.layout.fragment_singer

    lateinit var listContentBinding: ListContentBinding

    lateinit var singerFilterBinding: HorizontalListBaseBinding

    val singerAdapter = SingerListAdapter(mutableListOf())

    val subscribeAdapter by lazy { SingerUserSubscribeAdapter(mutableListOf()) }

    val categoryAdapter = SingerFilterAdapter(mutableListOf())

    /**
     * Stays null until getSingerList succeeds; until then filterSingers changes nothing.
     */
    private var allSingers: List<SingerInfo>? = null

    /**
     * Kept across filter taps so the chosen category is applied when the list arrives.
     */
    private var currentCategory = SingerCategory.ALL

    @Inject
    lateinit var userManager: UserManager

    override fun initData() {
        /* 初始化分类 */
        SingerCategory.values().forEach {
            when(it){
                SingerCategory.ALL -> it.categoryName = getString(R.string.singer_category_all)
                SingerCategory.MAN -> it.categoryName = getString(R.string.singer_category_man)
                SingerCategory.WOMAN -> it.categoryName = getString(R.string.singer_category_woman)
                SingerCategory.GROUP -> it.categoryName = getString(R.string.singer_category_group)
                else -> {}
            }
        }
        // The filter row shows every enum entry, in declaration order.
        categoryAdapter.setList(SingerCategory.values().toMutableList())
        /* 加载用户订阅列表 */
        loadSubscriptions()
        // On success the records are stored and the current category applied; errors are ignored,
        // leaving the list empty.
        netViewModel.getSingerList(null).apply {
            onSuccess = { singers ->
                allSingers = singers.records
                filterSingers()
            }
            onError = { _, _ -> }
        }
        // The event payload is cast and replaces the whole subscription list.
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").observe(this){
            @Suppress("UNCHECKED_CAST")
            subscribeAdapter.setList(it as List<SingerInfo>?)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, bundle: Bundle?) {
        // The back button appears only when the arguments carry need_back set to true; otherwise
        // the empty text gets a 16 dp start margin, which relies on its parent being a
        // LinearLayout.
        if (arguments?.getBoolean("need_back") == true){
            mBinding.backButton.visibility = View.VISIBLE
        }else{
            mBinding.backButton.visibility = View.GONE
            (mBinding.emptyText.layoutParams as LinearLayout.LayoutParams).marginStart = UiUtils.dpToPxInt(16)
        }
        mBinding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = singerAdapter

        singerFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.head_singer_filter, null, false
        )
        singerAdapter.removeAllHeaderView()
        // Cleared first so a recreated view does not add a second filter row, then inserted at
        // index 0 above the singer rows.
        singerAdapter.addHeaderView(singerFilterBinding.root, 0)
        singerFilterBinding.horizontalRecyclerView.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            currentCategory = categoryAdapter.data[position]
            categoryAdapter.selectedFilter = currentCategory
            categoryAdapter.notifyDataSetChanged()
            filterSingers()
        }
        singerAdapter.setOnItemClickListener { _, _, position ->
            // Opens the tapped singer's detail page (Songs and About tabs).
            NavigationUtils.navigate(requireActivity(), R.id.action_to_singerDetailFragment,
                Bundle().apply { putInt("singerId", singerAdapter.data[position].singerId) })
        }
        singerAdapter.setOnItemChildClickListener(Dispatcher(this, 26))

        /* 更多歌手 */
        mBinding.containerLayout.setOnClickListener {
            NavigationUtils.navigate(requireActivity(), R.id.action_to_singerSearchFragment, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dark status bar icons are set again on every resume, since another screen may have
        // changed them.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * Category ALL shows the whole list; any other keeps singers whose type equals the category's
     * type, so if 3 of 10 singers match, 3 rows show.
     */
    private fun filterSingers() {
        allSingers?.let { singers ->
            if (currentCategory == SingerCategory.ALL) {
                singerAdapter.setList(singers)
            } else {
                val filtered = mutableListOf<SingerInfo>()
                allSingers?.forEach { singer ->
                    if (singer.type == currentCategory.type) {
                        filtered.add(singer)
                    }
                }
                singerAdapter.setList(filtered)
            }
        }
    }

    private fun loadSubscriptions() {
        // Signed-out users get no request; their subscription list changes only through the event
        // bus.
        if (userManager.isLoggedIn()) {
            /* 获取订阅偶像列表 */
            netViewModel.subscribedSingers().apply {
                onSuccess = { singers ->
                    subscribeAdapter.setList(singers.records)
                }
                onError = { _, _ -> }
            }
        }
    }

    companion object {
        @JvmStatic
        fun refreshSubscribeState(singerInfo: SingerInfo, fragment: SingerFragment){
            // Converts a data index to an adapter position by adding the header count; with the
            // one filter header, the singer at data index 3 is position 4. The match uses
            // SingerInfo's equals.
            val index = fragment.singerAdapter.data.indexOf(singerInfo) + fragment.singerAdapter.headerLayoutCount
            // The payload lets the adapter run a partial bind for the subscribe state instead of
            // rebinding the whole row.
            fragment.singerAdapter.notifyItemChanged(index, "update_subscribe")
        }
    }

}
