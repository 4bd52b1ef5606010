/*
 * Serves a fixed list of page fragments by index. The count is the list size, so positions 0 to
 * size-1 map directly to list entries.
 */
package com.solsazo.tygsmusic.ui.singer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SingerPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager): FragmentPagerAdapter(fm) {

    // Page fragment for the given position
    override
    fun getItem(position: Int): Fragment = fragments[position]


    override
    fun getCount(): Int = fragments.size


}
