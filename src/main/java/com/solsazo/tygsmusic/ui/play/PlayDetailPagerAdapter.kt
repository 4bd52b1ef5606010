/*
 * Serves a fixed, caller-supplied list of page fragments to a ViewPager. It returns them by
 * position and reports the list size as the page count.
 */
package com.solsazo.tygsmusic.ui.play

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PlayDetailPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
