package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.solsazo.tygsmusic.MusicApp

/**
 * Whether the device has a network connection right now (ads and loads skip their request
 * without one).
 */
object NetworkChecker {

    fun isNetworkAvailable(): Boolean {
        val manager = MusicApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
