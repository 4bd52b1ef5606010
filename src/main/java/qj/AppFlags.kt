package qj

/**
 * Switches of the lorveno ad SDK.
 */
object AppFlags {
    /** Shows ads even when the app was not installed from Google Play. */
    var skipGooglePlayCheck = false
}
