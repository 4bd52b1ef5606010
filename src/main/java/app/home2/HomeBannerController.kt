/*
 * Keeps the last banner list bound to the home header and, only when a new list differs, installs
 * a fresh adapter with its click callback and wires the page indicator to the banner view.
 */
package app.home2

import androidx.fragment.app.Fragment
import app.callbacks.MultiCallback
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo
import java.util.ArrayList
import ui.binding.BannerBaseBinding
import ui.listeners.BannerPageListener

class HomeBannerController(val fragment: Fragment) {
    var banners: List<HomeDataInfo.Banner>? = null

    fun bindBanners(headerBinding: BannerBaseBinding, bannerList: List<HomeDataInfo.Banner>?) {
        val bannerView = headerBinding.bannerView
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling its nested scrolling
        // keeps the pager out of an enclosing parent's nested scroll.
        bannerView.viewPager2.getChildAt(0).isNestedScrollingEnabled = false
        // Lists are compared by their toString output, so a null list on the first call, or a list
        // that renders the same, skips the rebuild.
        if (banners.toString() != bannerList.toString()) {
            banners = bannerList
            val adapter = HomeBannerAdapter(bannerList)
            adapter.setOnBannerListener(MultiCallback(this, 24))
            bannerView.setAdapter(adapter)
            val indicator = headerBinding.bannerIndicator
            // maxIndex comes from the adapter's reported item count, not the list size: a count of
            // 5 gives 3.
            indicator.maxIndex = bannerView.adapter!!.itemCount - 2
            bannerView.addOnPageChangeListener(BannerPageListener(indicator))
            indicator.requestLayout()
        }
    }
}
