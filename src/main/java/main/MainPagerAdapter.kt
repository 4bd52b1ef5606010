/*
 * Serves the main pager's pages straight from the activity's fragment list.
 */
package main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solsazo.tygsmusic.ui.MainActivity

/**
 * The main pager's pages: the activity's tab fragments, in order; only the shown page is resumed.
 */
class MainPagerAdapter(private val activity: MainActivity, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The list must be filled before the pager asks for it, and any later change needs
     * notifyDataSetChanged.
     */
    override fun getCount(): Int = activity.fragments.size

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is attached yet, so
     * the list's instance is reused.
     */
    override fun getItem(position: Int): Fragment = activity.fragments[position]
}
