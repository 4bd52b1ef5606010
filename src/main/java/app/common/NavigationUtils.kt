/*
 * A static helper (JvmStatic for Java callers) that looks up the NavController of
 * nav_main_fragment in the given activity and runs the action with optional arguments.
 */
package app.common

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import com.hwscstudio.oldmusic.R

/**
 * Runs a nav action on the main screen's nav host (nav_main_fragment), the one graph every screen
 * opens its destinations in.
 */
object NavigationUtils {
    @JvmStatic
    fun navigate(activity: Activity, actionId: Int, args: Bundle?) {
        Navigation.findNavController(activity, R.id.nav_main_fragment).navigate(actionId, args)
    }
}
