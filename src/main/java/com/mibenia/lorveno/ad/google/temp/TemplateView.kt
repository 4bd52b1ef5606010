/*
 * setStyles only stores the styles, which are readable but not assignable from outside;
 * setNativeAd copies three text fields of the ad into child views found by id.
 */
package com.mibenia.lorveno.ad.google.temp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.hwscstudio.oldmusic.R
import mj.TemplateStyles

/**
 * Template view of a Google native ad: writes the ad's headline, body and call to action into the
 * template layout's native_ad_title, native_ad_body and native_ad_call_to_action views.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var styles: TemplateStyles? = null
        private set

    fun setStyles(styles: TemplateStyles) {
        this.styles = styles
    }

    /**
     * Each lookup uses a safe call, so an id not found under this view is skipped, and a null
     * headline, body or call to action shows as empty text.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        findViewById<TextView>(R.id.native_ad_title)?.text = nativeAd.headline
        findViewById<TextView>(R.id.native_ad_body)?.text = nativeAd.body
        findViewById<TextView>(R.id.native_ad_call_to_action)?.text = nativeAd.callToAction
    }
}
