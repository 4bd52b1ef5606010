/*
 * Builds the home screen as a vertical list whose adapter gets a banner view as its header,
 * followed by plates built from the home data. Every onResume calls loadData, which starts two
 * independent requests on netViewModel, one for banners and one for the plate list. Each callback
 * clears its own loading flag. The empty state is shown only once both flags are false and the
 * adapter holds no plates, so whichever request finishes last decides it. The banner carousel
 * starts on resume and stops on pause.
 */
package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.home2.HomeBannerController
import app.home2.PlateProviderAdapter
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.home.adapter.HomeAdapter
import com.solsazo.tygsmusic.ui.home.adapter.Plate1Provider
import com.solsazo.tygsmusic.ui.home.adapter.Plate2Provider
import com.solsazo.tygsmusic.ui.home.adapter.Plate5Provider
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BannerBaseBinding
import ui.binding.ListContentBinding2

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<ListContentBinding2>() {
    private lateinit var homeAdapter: HomeAdapter

    private lateinit var bannerProvider: HomeBannerController
    private lateinit var bannerBinding: BannerBaseBinding

    /**
     * Set false by the matching success or error callback in loadData; showEmptyStateIfNeeded
     * waits until both are false.
     */
    private var isBannerLoading = true
    private var isListLoading = true

    override fun getAdUnitId() = "ca-app-pub-0000000000000000/0000000000"

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())

        homeAdapter = HomeAdapter(this, netViewModel)

        // Inflated with a null parent and attachToRoot false, because the view is handed to the
        // adapter as a header instead of being added to a container here.
        bannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.item_home_banner,
            null,
            false
        )
        homeAdapter.addHeaderView(bannerBinding.root)
        bannerProvider = HomeBannerController(this)
        // Binding with null first lets the header exist before the banner request returns; the
        // success callback in loadData binds again with the fetched banners.
        bannerProvider.bindBanners(bannerBinding, null)

        binding.listView.adapter = homeAdapter
        // Up to 1000 offscreen item views are kept attached instead of being recycled.
        binding.listView.setItemViewCacheSize(1000)
        // The retry button reruns both requests, not only the one that failed.
        binding.statusView.setOnRetryClickListener { loadData() }
    }

    override fun onPause() {
        super.onPause()
        bannerBinding.bannerView.stop()
    }

    override fun onResume() {
        super.onResume()
        loadData()
        bannerBinding.bannerView.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    fun loadData() {
        // The loading indicator appears only when neither plates nor banners are present, so
        // reloads on later resumes keep the current content visible.
        if (homeAdapter.data.isEmpty() && bannerProvider.banners.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }

        netViewModel.getHomeBanners().apply {
            onSuccess = {
                isBannerLoading = false
                bannerProvider.bindBanners(bannerBinding, it)
                showEmptyStateIfNeeded()
            }
            onError = { _: Int, _: String ->
                isBannerLoading = false
            }
        }

        netViewModel.getHomeData().apply {
            onSuccess = {
                isListLoading = false
                // Each plate style has its own provider; a style with none (the singer plate) is
                // left out.
                homeAdapter.setList(it.mapNotNull { info ->
                    when (info.style) {
                        1 -> Plate1Provider.PlateProviderData(info)
                        2 -> Plate2Provider.PlateProviderData(info)
                        3 -> PlateProviderAdapter.PlateProviderData(info)
                        5 -> Plate5Provider.PlateProviderData(info)
                        else -> null
                    }
                })
                binding.statusView.showContent()
                showEmptyStateIfNeeded()
            }
            // A list failure shows the error view, whose retry listener calls loadData again.
            onError = { code: Int, msg: String ->
                binding.statusView.showError()
                isListLoading = false
            }
        }
    }

    /**
     * For example, banners succeed first while the list is still loading, so nothing happens. Then
     * the list succeeds with no plates: both flags are now false, so the empty view replaces the
     * content just shown.
     */
    private fun showEmptyStateIfNeeded() {
        if (!isBannerLoading && !isListLoading && homeAdapter.data.isEmpty()) {
            binding.statusView.showEmpty()
        }
    }

}
