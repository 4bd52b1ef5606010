/*
 * Answers, on each read, whether the process lifecycle is below STARTED; one lazily built instance
 * is shared.
 */
package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Tells whether the app is in the foreground; a full-screen ad is not shown while it is not.
 */
class AppForeground {

    /** True while no activity of the app is started (the app is in the background). */
    val blocked: Boolean
        get() = !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        // lazy is synchronized by default, so concurrent first reads still build one instance.
        val instance: AppForeground by lazy { AppForeground() }
    }
}
