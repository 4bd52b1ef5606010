/*
 * A mutable settings holder that callers fill in before handing it to a loader. BaseAdLoader reads
 * positionId and adUnitId for analytics and for interceptor bookkeeping, and it flips isShowing
 * when an ad is shown, closed or released. Each older name below is an alias with no storage of
 * its own, so writing through either name changes the same value.
 */
package lj

import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * One ad request of the lorveno loaders: which unit to load, where to show it and how.
 * Loaders of the older generation read codeId / layoutId / fragmentExtra; these are the same
 * values as adUnitId / layoutRes / fragmentParams.
 */
class AdConfig(
    var positionId: String? = null,
    var adUnitId: String? = null,
    var container: ViewGroup? = null,
) {
    /** True while an ad of this request is on screen; a second show is refused meanwhile. */
    var isShowing = false

    /** Layout the native ad is bound into. */
    @LayoutRes
    var layoutRes: Int = 0

    /** Show the native ad in a full-screen splash fragment instead of the container. */
    var isSplash = false

    /** Splash fragment class (a BaseSplashNativeFragment) and the layout it inflates. */
    var fragmentClass: Class<*>? = null
    @LayoutRes
    var fragmentParams: Int = 0

    /**
     * Reads and writes go straight to adUnitId.
     */
    var codeId: String?
        get() = adUnitId
        set(value) {
            adUnitId = value
        }

    /**
     * Reads and writes go straight to layoutRes.
     */
    var layoutId: Int
        get() = layoutRes
        set(value) {
            layoutRes = value
        }

    /**
     * Reads and writes go straight to fragmentParams.
     */
    var fragmentExtra: Int
        get() = fragmentParams
        set(value) {
            fragmentParams = value
        }

    /**
     * Reads and writes go straight to isSplash, so setting it picks the splash-fragment path.
     */
    var useFragment: Boolean
        get() = isSplash
        set(value) {
            isSplash = value
        }
}
