/*
 * Handles back presses for the main activity: when nothing is open over the tabs it moves the task
 * to the background instead of finishing.
 */
package main

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity

/**
 * Back on the tabs themselves (no page opened over them) sends the task to the background, so
 * playback goes on; otherwise the next handler closes the open page.
 */
class ActivityBackCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as? NavHostFragment
        // Both the fragment back stack and the nav controller must be empty. A missing host counts
        // as having no previous entry.
        if (activity.supportFragmentManager.backStackEntryCount == 0 && host?.navController?.previousBackStackEntry == null) {
            activity.moveTaskToBack(true)
        } else {
            // Disabling itself first stops the dispatcher from calling this callback again in a
            // loop. It is enabled again afterwards so the next press reaches it.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
