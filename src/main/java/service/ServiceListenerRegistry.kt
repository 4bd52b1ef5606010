/*
 * Process-wide list of callbacks that receive a bound service once it connects; adding and
 * removing go through the two methods, and the list is public for the code that walks it.
 */
package service

import android.app.Service
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners told when one of the app's bound services (MediaPlayService, MusicCountDownService)
 * connects; MusicApp calls each of them with the service. A listener added after a service has
 * connected is not called for it, so callers also check MusicApp's service fields.
 */
object ServiceListenerRegistry {
    /**
     * Copy-on-write, so a listener may remove itself while the list is being walked.
     */
    val listeners: MutableList<(Service) -> Unit> = CopyOnWriteArrayList()

    fun addServiceListener(listener: (Service) -> Unit) {
        // Duplicates are not checked, so a listener added twice is called twice.
        listeners.add(listener)
    }

    fun removeServiceListener(listener: (Service) -> Unit) {
        // Lambdas match by identity, so the same instance that was added must be passed; one
        // occurrence is removed.
        listeners.remove(listener)
    }
}
