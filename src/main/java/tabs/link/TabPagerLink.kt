/*
 * Keeps a ViewPager and a DslTabLayout in step in both directions. The init block registers this
 * object as the pager's page-change listener and hands it to the tab layout as its
 * PagerController. Pager scroll state, scroll offsets and page selection are then forwarded to the
 * tab layout. Tab taps come back through scrollToPage, which moves the pager. When tabLayout is
 * null, page events are received but ignored.
 */
package tabs.link

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.PagerController
import com.angcyo.tablayout.DslTabLayout

internal class TabPagerLink(val viewPager: ViewPager, val tabLayout: DslTabLayout?) :
    ViewPager.OnPageChangeListener, PagerController {
    init {
        viewPager.addOnPageChangeListener(this)
        tabLayout?.setupViewPager(this)
    }

    val smoothScroll: Boolean? = null

    override fun scrollToPage(from: Int, to: Int, smooth: Boolean) {
        if (smooth) {
            // smoothScroll is a null val, so the distance rule decides: moving from tab 2 to 3
            // animates, while 0 to 3 jumps straight there.
            viewPager.setCurrentItem(
                to,
                smoothScroll ?: (Math.abs(to - from) <= 1)
            )
        }
    }

    override fun getCurrentPosition(): Int = viewPager.currentItem

    override fun onPageScrollStateChanged(state: Int) {
        // The new state is stored in P before anything else, because onPageScrolled reads P to
        // tell a drag from a settle. On reaching idle, the selection is refreshed.
        tabLayout?.apply {
            P = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                a()
                dslSelector.refreshSelection()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        tabLayout?.apply {
            // Offsets are ignored while the tab layout's own scroll animator runs, so the two do
            // not compete.
            if (!_scrollAnimator.isStarted) {
                // Example: the current position is 3 and the pager reports position 2 with offset
                // 0.3. That means the left neighbour is coming in, so itemOffset becomes 0.7, and
                // during a drag the indices run from 3 to 2.
                val itemOffset = if (position < (O?.getCurrentPosition() ?: 0)) {
                    //此时需要显示左边的item

                    if (P == ViewPager.SCROLL_STATE_DRAGGING) {
                        k.currentIndex = position + 1
                        k.targetIndex = position
                    }
                    1 - positionOffset
                } else {
                    //显示右边的item
                    if (P == ViewPager.SCROLL_STATE_DRAGGING) {
                        k.currentIndex = position
                        k.targetIndex = position + 1
                    }
                    positionOffset
                }
                b(itemOffset)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.apply {
            k(position, true, false)
        }
    }
}
