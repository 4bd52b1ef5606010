/*
 * Installed as an AppBarLayout behavior's drag callback; it returns false for every drag attempt.
 */
package kd

import com.google.android.material.appbar.AppBarLayout

/**
 * Stops the app bar from being dragged by touches on itself; it then moves only with the list.
 */
class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
