/*
 * Loads a Google native ad and renders it into a layout inflated inside the configured container.
 * load() builds an AdLoader that hands the native ad to a NativeAdListener built with this loader
 * and forwards clicks and failures to callback with error type -1. Its AdListener forwards no
 * loaded event. show() needs nativeAd to be set, inflates config.layoutId and passes the ad and
 * default TemplateStyles to the TemplateView. canShow() always returns false.
 */
package com.mibenia.lorveno.ad.google

import android.app.Activity
import android.view.LayoutInflater
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.hwscstudio.oldmusic.R
import com.mibenia.lorveno.ad.google.temp.TemplateView
import lj.AdConfig
import mj.TemplateStyles
import nj.BaseAdLoader
import pj.AdCallback
import th.NativeAdListener

class GoogleNativeLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    var nativeAd: NativeAd? = null

    override fun onLoaded() {
        this.logLoaded("ad_google_native_loaded")
    }

    override fun onShow() {
        this.logShow("ad_google_native_show")
    }

    override fun onClick() {
        this.logClick("ad_google_native_click")
    }

    override fun onFailed(errorType: Int, errorCode: Int?, errorMsg: String?) {
        this.logFailed("ad_google_native_failed", errorCode, errorMsg)
    }

    override fun onCanShow() {
        this.logCanShow("is_ad_can_show")
    }

    override fun onDestroy() {
        this.clear()
        callback.onDestroyed()
    }

    override fun getAd(): Any? {
        return nativeAd
    }

    override fun canShow(): Boolean {
        return false
    }

    /**
     * Destroys the native ad before dropping it. Views already inflated by show() stay in the
     * container.
     */
    override fun clear() {
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        nativeAd = null
    }

    override fun show(): Boolean {
        if (super.show()) {
            if (nativeAd != null) {
                val layoutId = config.layoutId
                val parent = config.container
                val styles = TemplateStyles()
                val inflater = LayoutInflater.from(activity)
                // With attachToRoot true and a non-null parent, inflate returns the parent, so the
                // lookup searches the whole container. The layout is appended without removing
                // earlier children, and !! throws if no view with that id exists.
                val templateView =
                    inflater.inflate(layoutId, parent, true)
                        .findViewById<TemplateView>(R.id.native_banner_ad_container)!!
                templateView.setStyles(styles)
                // The ad is bound only after the styles are set on the same view.
                templateView.setNativeAd(nativeAd!!)
                callback.onShown()
                return true
            } else {
                callback.onFailed(-1, null, "native ad is invalidated")
            }
        }
        return false
    }

    override fun load() {
        // adUnitId!! throws if the config has no unit id. The options request custom mute-this-ad
        // handling and place the AdChoices icon at the top right.
        AdLoader.Builder(activity, config.adUnitId!!)
            .forNativeAd(
                NativeAdListener(this)
            )
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback.onClicked()
                }

                override fun onAdFailedToLoad(errorInfo: LoadAdError) {
                    super.onAdFailedToLoad(errorInfo)
                    callback.onFailed(-1, errorInfo.code, errorInfo.message)
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setRequestCustomMuteThisAd(true)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

}
