/*
 * Process-wide slot for the handler that receives errors no caller deals with.
 */
package results

import androidx.core.util.Consumer

/**
 * Holds the app-wide handler for errors that no caller handles (set once in MusicApp.onCreate).
 */
object ResultHolder {
    var handler: Consumer<in Throwable>? = null
}
