/*
 * Asks ConnectivityManager for the default network's state on every call and caches no result.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.solsazo.tygsmusic.MusicApp

/**
 * Whether the device has a network connection right now (ads and loads skip their request
 * without one).
 */
object NetworkChecker {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = MusicApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing manager and a missing active network both make the safe-call chain null, and
        // == true turns that null into false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
