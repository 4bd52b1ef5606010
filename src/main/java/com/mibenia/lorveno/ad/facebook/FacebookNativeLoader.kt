/*
 * Loads an audience-network native ad and binds it either into config.container or, for splash
 * screens, into a fragment built by reflection. load() creates the ad and forwards load, error and
 * click to callback. show() and tryShow both rely on isAdLoadedAndValid. The splash branch creates
 * config.fragmentClass through its first declared constructor, passing config.fragmentParams,
 * callback and a lambda that binds the ad into a given container and then reports onShown.
 * bindNativeAd does the view work for both branches, inflating config.layoutRes into a
 * NativeAdLayout and registering it for interaction.
 */
package com.mibenia.lorveno.ad.facebook

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.hwscstudio.oldmusic.R
import com.mibenia.lorveno.view.BaseSplashNativeFragment
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class FacebookNativeLoader(activity: Activity, config: AdConfig, callback: AdCallback) :
    BaseAdLoader(activity, config, callback) {
    private var nativeAd: NativeAd? = null


    override fun checkCanShow() {
        logEvent("is_ad_can_show")
    }

    override fun load() {
        nativeAd = NativeAd(activity, config.adUnitId)
        nativeAd!!.loadAd(nativeAd!!.buildLoadAdConfig().withAdListener(object : NativeAdListener{
            override fun onLoggingImpression(p0: Ad?) {}

            override fun onMediaDownloaded(p0: Ad?) {}

            override fun onAdLoaded(p0: Ad?) {
                callback.onLoaded()
            }

            override fun onError(p0: Ad?, p1: AdError?) {
                callback.onFailed(-1, p1?.errorCode, p1?.errorMessage)
            }

            override fun onAdClicked(p0: Ad?) {
                callback.onClick()
            }

        }).build())
    }

    override fun destroyAd() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun tryShow(): Boolean {
        // Needs a loaded, valid ad and config.isShowing false; show() then checks validity a
        // second time.
        return if (isAdLoadedAndValid() && !config.isShowing) show() else false
    }

    override fun show(): Boolean {
        return if (super.show()) {
            if (isAdLoadedAndValid()) {
                // In splash mode onShown fires only when the lambda runs, not when show() returns
                // true.
                if (config.isSplash) {
                    // The splash fragment hands back its container; the ad is bound into it there.
                    val fragment = config.fragmentClass!!.declaredConstructors[0].newInstance(config.fragmentParams, callback,
                        { adContainer: ViewGroup ->
                            val nativeAdLayout: NativeAdLayout
                            // bindNativeAd requires a NativeAdLayout, so any other container is
                            // emptied and given a new full-width, wrap-content NativeAdLayout to
                            // bind into.
                            if (adContainer !is NativeAdLayout) {
                                adContainer.removeAllViews()
                                nativeAdLayout = NativeAdLayout(activity)
                                adContainer.addView(nativeAdLayout,
                                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT))
                            } else {
                                nativeAdLayout = adContainer
                            }
                            bindNativeAd(nativeAd!!, config.layoutRes, nativeAdLayout)
                            callback.onShown()
                        }) as BaseSplashNativeFragment
                    // The cast means splash mode needs an AppCompatActivity; the tag identifies
                    // the fragment in its manager.
                    fragment.show((activity as AppCompatActivity).supportFragmentManager,
                        "BaseSplashNativeFragment")
                } else {
                    // Non-splash mode binds immediately, so config.container must itself be a
                    // non-null NativeAdLayout, since bindNativeAd casts it.
                    bindNativeAd(nativeAd!!, config.layoutRes, config.container)
                    callback.onShown()
                }
                true
            } else {
                callback.onFailed(-1, null, "native ad is invalidated")
                false
            }
        } else {
            false
        }
    }

    override fun getAd(): Any? = nativeAd

    override fun release() {
        destroyAd()
        callback.onReleased()
    }

    override fun onLoaded() {
        logLoaded("ad_facebook_native_loaded")
    }

    override fun onFailed(type: Int, errorCode: Int?, message: String?) {
        logFailure("ad_facebook_native_failed", errorCode, message)
    }

    override fun onShown() {
        logShown("ad_facebook_native_show")
    }

    override fun onClick() {
        logClick("ad_facebook_native_click")
    }


    /**
     * Fills a fresh inflation of lay with nativefbAd's text and call to action and appends it at
     * full size to viewGroup. The cast below throws unless viewGroup is a non-null NativeAdLayout.
     */
    fun bindNativeAd(nativefbAd: NativeAd, lay: Int, viewGroup: ViewGroup?) {
        val adContainer: NativeAdLayout = viewGroup as NativeAdLayout
        // Clears any earlier registration of this ad before binding it to the new view.
        nativefbAd.unregisterView()
        val inflater = LayoutInflater.from(activity)
        // Inflated against the container but not attached; the explicit MATCH_PARENT size in
        // addView replaces the inflated params.
        val adView: View = inflater.inflate(lay, adContainer, false)
        adContainer.addView(adView, ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT)
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)!!
        // The options view refers to the outer NativeAdLayout, not to the inflated child.
        val adOptionsView = AdOptionsView(activity, nativefbAd, adContainer)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!
        nativeAdTitle.text = nativefbAd.advertiserName
        nativeAdBody.text = nativefbAd.adBodyText
        nativeAdSocialContext.text = nativefbAd.adSocialContext
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.visibility = if (nativefbAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativefbAd.adCallToAction
        sponsoredLabel.text = nativefbAd.sponsoredTranslation
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Any exception from registration is dropped, so bindNativeAd still returns normally and
        // both callers go on to report onShown.
        try {
            nativefbAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false when there is no ad or it is invalidated, and otherwise whether loading has
     * finished. The invalidated check runs first, so isAdLoaded is asked only of a live ad.
     */
    fun isAdLoadedAndValid(): Boolean {
        if (nativeAd == null || nativeAd?.isAdInvalidated!!) {
            return false
        }
        return nativeAd!!.isAdLoaded()
    }
}
