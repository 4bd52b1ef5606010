/*
 * Callers override only the events they need.
 */
package pj

/**
 * Events of one lorveno ad. Each method does nothing unless overridden. The loaders of the older
 * generation call the onAd* names, which lead to the same events.
 */
interface AdCallback {
    fun onLoaded() {}
    fun onFailed(type: Int, errorCode: Int?, errorMsg: String?) {}
    fun onClick() {}
    fun onShown() {}
    fun onClosed() {}
    fun onReleased() {}

    /**
     * Each alias forwards to its base event, so overriding a base method covers both of its names.
     * Overriding an alias leaves the other name unchanged.
     */
    fun onClicked() = onClick()
    fun onDismissed() = onClosed()
    fun onDestroyed() = onReleased()
    fun onAdLoaded() = onLoaded()
    fun onAdFailed(type: Int, errorCode: Int?, errorMsg: String?) = onFailed(type, errorCode, errorMsg)
    fun onAdClicked() = onClick()
    fun onAdShown() = onShown()
    fun onAdClosed() = onClosed()
    fun onAdReleased() = onReleased()
}
