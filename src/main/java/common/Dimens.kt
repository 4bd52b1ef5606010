/*
 * Extension properties that scale dp values to pixels by the system display density.
 */
package common

import android.content.res.Resources

/** dp to px with the system display density (views use these before they have a context of their own). */
val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Adding 0.5 before toInt rounds positive values: 3 dp at density 2.625 is 7.875 px, and 8.375
 * truncates to 8.
 */
val Int.dpToPxInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
