/*
 * Pops the nav host's top destination when there is one; otherwise it passes the back press on to
 * the next enabled callback.
 */
package main

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity

/**
 * Back closes the top secondary screen of the nav host; with none open it goes on to the next
 * handler.
 */
class BackPressCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as? NavHostFragment
        // A missing host, or a controller with no previous entry, counts as having nothing to
        // close.
        if (host != null && host.navController.previousBackStackEntry != null) {
            host.navController.popBackStack()
        } else {
            // Disabling itself during the re-dispatch keeps this callback from receiving its own
            // forwarded press.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
