/*
 * Overrides FragmentNavigator's navigate with a transaction that hides the primary fragment and
 * adds the new one, then records the entry in the navigator state.
 */
package widget

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The "fragment" navigator of NoReplaceNavHostFragment: a new destination is added over the current
 * one, which is only hidden (not replaced), so going back shows it again with its views and state
 * intact. Popping is FragmentNavigator's own: it pops the back-stack entry named after the entry id,
 * which undoes the hide/add.
 */
@Navigator.Name("fragment")
class NoReplaceNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // After state is saved a commit would throw, so the navigation is dropped instead of
        // queued.
        if (manager.isStateSaved) return
        for (entry in entries) {
            // Checked per entry: only the first entry of an empty stack gets no back-stack record,
            // so back cannot undo it.
            val initialNavigation = state.backStack.value.isEmpty()
            // The cast fails for a destination that does not belong to a fragment navigator.
            val destination = entry.destination as Destination
            @Suppress("DEPRECATION")
            val fragment = instantiateFragment(context, manager, destination.className, entry.arguments)
            fragment.arguments = entry.arguments
            val transaction = manager.beginTransaction()
            // Hides whichever fragment is primary, which within this loop is the one last added.
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            transaction.add(containerId, fragment, entry.id)
            transaction.setPrimaryNavigationFragment(fragment)
            // Reordering lets the manager run the hide and add together.
            transaction.setReorderingAllowed(true)
            if (!initialNavigation) transaction.addToBackStack(entry.id)
            transaction.commit()
            // commit is asynchronous, so the fragment may not be added yet when the pushed entry
            // is seen.
            state.push(entry)
        }
    }
}
