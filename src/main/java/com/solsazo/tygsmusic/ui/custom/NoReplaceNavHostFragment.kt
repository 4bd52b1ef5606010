/*
 * A NavHostFragment that builds its fragment navigator as a NoReplaceNavigator on the child
 * fragment manager, and listens to that manager's back stack through BackStackListener.
 */
package com.solsazo.tygsmusic.ui.custom

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.hwscstudio.oldmusic.R
import ui.listeners.BackStackListener
import widget.NoReplaceNavigator

class NoReplaceNavHostFragment : NavHostFragment() {

    @JvmField var containerId: Int = DEFAULT_ID

    /**
     * The container is this fragment's own id, or R.id.nav_host_fragment_container when that id is
     * 0 or View.NO_ID.
     */
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> = NoReplaceNavigator(requireContext(), childFragmentManager, if (id == DEFAULT_ID || id == View.NO_ID) R.id.nav_host_fragment_container else id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    companion object {
        private const val DEFAULT_ID = 0
    }

}
