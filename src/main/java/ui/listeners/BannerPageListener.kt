/*
 * Keeps a BannerIndicator in step with the banner. On each page selection it stores the index and
 * invalidates the indicator so it redraws. Scroll offsets and state changes are ignored.
 */
package ui.listeners

import com.solsazo.tygsmusic.ui.custom.BannerIndicator
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener internal constructor(private val indicator: BannerIndicator) :
    OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        indicator.selectedIndex = position
        indicator.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
