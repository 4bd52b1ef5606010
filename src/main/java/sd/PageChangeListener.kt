/*
 * Forwards each page selection of the guide pager to its activity, which redraws the indicator for
 * that position.
 */
package sd

import androidx.viewpager2.widget.ViewPager2
import com.solsazo.tygsmusic.ui.guide.GuideSongActivity

/**
 * Page callback of the guide pager: each selected page moves the indicator and the next button's
 * step.
 */
class PageChangeListener(private val activity: GuideSongActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.updateIndicator(position)
    }
}
