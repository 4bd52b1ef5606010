package widget

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A fragment navigator that adds the new screen and hides the current one instead of replacing it,
 * so the screens below keep their views and state. Popping goes through FragmentNavigator, which
 * reverses the transaction (the hidden screen is shown again).
 */
@Navigator.Name("fragment")
class NoReplaceNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            navigate(entry)
        }
    }

    private fun navigate(entry: NavBackStackEntry) {
        val initialNavigation = state.backStack.value.isEmpty()
        val destination = entry.destination as Destination
        var className = destination.className
        if (className[0] == '.') className = context.packageName + className
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        manager.primaryNavigationFragment?.let { transaction.hide(it) }
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = entry.arguments
        transaction.add(containerId, fragment, entry.id)
        transaction.setPrimaryNavigationFragment(fragment)
        // The start screen is the bottom of the stack: it is not a back stack record to pop.
        if (!initialNavigation) transaction.addToBackStack(entry.id)
        transaction.commit()
        state.push(entry)
    }
}
