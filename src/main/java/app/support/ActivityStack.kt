/*
 * Process-wide holder of the current activity and an activity list; finishAll finishes the live
 * ones and clears current.
 */
package app.support

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object ActivityStack {
    var current: Activity? = null

    val activities = arrayListOf<Activity?>()
    fun finishAll() {
        activities.forEach {
            if (it != null && !it.isFinishing) {
                it.finish()
            }
        }
        this.current = null
    }
}
