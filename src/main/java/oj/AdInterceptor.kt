package oj

import android.content.Context
import lj.AdConfig

/**
 * A rule that can stop an ad from being shown.
 */
interface AdInterceptor {
    /** True when the ad of [superAdConfig] must not be shown now. */
    fun shouldIntercept(context: Context, superAdConfig: AdConfig): Boolean
}
