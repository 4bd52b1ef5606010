/*
 * Supplies one fixed ad unit id; every instance returns the same value.
 */
package util

import android.app.Activity

/**
 * The ad unit of the player sheet's text ad (a placeholder id, as elsewhere in the app).
 */
class AdConfig(activity: Activity?) {
    val id: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
}
