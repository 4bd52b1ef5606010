/*
 * Serves ViewPager2 a fixed list of already-built fragments: the page count is the list size and
 * page n returns the list's nth element, so an index outside the list throws.
 */
package com.solsazo.tygsmusic.ui.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter of the guide: one page per song fragment, in list order.
 */
class GuideSongPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val data: List<Fragment>,
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment = data[position]
}
