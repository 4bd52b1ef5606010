/*
 * Defines the banner ad contract: load into a container, then destroy.
 */
package com.solsazo.tygsmusic.ad.adbase

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep

abstract class BaseBannerAd @Keep constructor(val mContext: Context) {

    abstract fun loadInto(layout: FrameLayout)

    abstract fun destroy()


}
