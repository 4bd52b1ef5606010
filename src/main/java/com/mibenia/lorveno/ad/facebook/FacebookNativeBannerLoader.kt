/*
 * Renders an audience-network native banner into a caller-supplied layout. load() creates the ad
 * and forwards load, error and click events to callback. For a loaded, valid ad, show() inflates
 * config.layoutRes, appends it to config.container and fills in the title, social context,
 * sponsored label and call to action. It then adds the ad-choices view and registers the inflated
 * view with the ad. The layout must contain the ids looked up here: all except the icon and the
 * outer native layout are dereferenced with !!, so a missing one throws.
 */
package com.mibenia.lorveno.ad.facebook

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.hwscstudio.oldmusic.R
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class FacebookNativeBannerLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback) {
    private var nativeBannerAd: NativeBannerAd? = null

    override fun load() {
        // A new ad is made on each load; its listener is anonymous and is held only by the load
        // config.
        nativeBannerAd = NativeBannerAd(activity, config.adUnitId)
        nativeBannerAd!!.loadAd(
            nativeBannerAd!!.buildLoadAdConfig()
                .withAdListener(object : NativeAdListener {
                    override fun onMediaDownloaded(p0: Ad?) {}
                    override fun onLoggingImpression(p0: Ad?) {}
                    override fun onAdClicked(p0: Ad?) {
                        callback.onClick()
                    }

                    override fun onError(p0: Ad?, p1: AdError?) {
                        callback.onFailed(-1, p1?.errorCode, p1?.errorMessage)
                    }

                    override fun onAdLoaded(p0: Ad?) {
                        callback.onLoaded()
                    }
                })
                .build()
        )
    }

    /**
     * Does nothing when no ad exists, so repeated calls have no further effect.
     */
    override fun destroyAd() {
        if (nativeBannerAd != null) {
            nativeBannerAd!!.destroy()
            nativeBannerAd = null
        }
    }

    override fun tryShow(): Boolean {
        return false
    }

    override fun show(): Boolean {
        return if (super.show()) {
            // Invalidation is checked before loading. Either failure sends the message "banner ad
            // is invalidated", even when the ad simply has not loaded yet.
            if (nativeBannerAd != null && !nativeBannerAd!!.isAdInvalidated && nativeBannerAd!!.isAdLoaded) {
                val adContainer = config.container
                val resource = config.layoutRes
                // Detaches any views registered by an earlier show before binding to the new
                // inflation.
                nativeBannerAd!!.unregisterView()
                // Inflated with no parent, so the root element's layout attributes are not
                // applied; the view gets the container's default params when added.
                val adView =
                    LayoutInflater.from(activity).inflate(resource, null, false)

                val nativeAdLayout =
                    adView?.findViewById<NativeAdLayout>(R.id.native_banner_ad_container)
                adContainer?.addView(adView)
                val adChoicesContainer =
                    adView!!.findViewById<RelativeLayout>(R.id.ad_choices_container)!!
                adChoicesContainer.removeAllViews()
                val adOptionsView =
                    AdOptionsView(activity, nativeBannerAd, nativeAdLayout)
                // The choices container was just cleared, so the options view is its only child.
                adChoicesContainer.addView(adOptionsView, 0)

                val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
                val nativeAdSocialContext =
                    adView.findViewById<TextView>(R.id.native_ad_social_context)!!
                val sponsoredLabel =
                    adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
                val nativeIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
                val nativeAdCallToAction =
                    adView.findViewById<Button>(R.id.native_ad_call_to_action)!!
                nativeAdCallToAction.text = nativeBannerAd!!.adCallToAction
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.visibility =
                    if (nativeBannerAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd!!.advertiserName
                nativeAdSocialContext.text = nativeBannerAd!!.adSocialContext
                sponsoredLabel.text = nativeBannerAd!!.sponsoredTranslation
                // Only the title and the button are registered as clickable; the icon is passed
                // separately as the media view.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                nativeBannerAd!!.registerViewForInteraction(
                    adView, nativeIconView, clickableViews
                )
                // Reached only after registration returns; an exception in any step above escapes
                // before onShown.
                callback.onShown()
                true
            } else {
                callback.onFailed(-1, null, "banner ad is invalidated")
                false
            }
        } else {
            false
        }
    }

    override fun getAd(): Any? = nativeBannerAd

    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun release() {
        destroyAd()
        callback.onReleased()
    }

    override fun onLoaded() {
        logLoaded("ad_facebook_native_banner_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_facebook_native_banner_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_facebook_native_banner_show")
    }

    override fun onClick() {
        logClick("ad_facebook_native_banner_click")
    }

}
