/*
 * Keeps the pager in step with the bottom navigation.
 */
package main

import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.custom.BottomNavigationView

/**
 * A bottom tab shows its page in the main pager, without the swipe animation.
 */
class TabSelectListener(private val activity: MainActivity) : BottomNavigationView.OnTabSelectedListener {
    override fun onTabSelected(index: Int) {
        // The tab index is used as the page index, so the tab order must match activity.fragments.
        activity.mBinding.viewPager.setCurrentItem(index, false)
    }
}
