/*
 * Loads a Toutiao feed ad and binds its title, description, source, icon, button text, logo and
 * media into an inflated layout. loadAd stores the first ad of the list, or reports a failure when
 * the list is empty. showAd either renders straight into config.container or builds a fragment
 * from config.fragmentClass and renders once the fragment supplies its container. Both paths use
 * renderNativeAd for the binding, and it reads feedAd at the time it runs.
 */
package com.mibenia.lorveno.ad.toutiao

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.hwscstudio.oldmusic.R
import com.mibenia.lorveno.view.BaseSplashNativeFragment
import lj.AdConfig
import nj.BaseAdLoader
import pj.AdCallback

class TTNativeLoader(
    activity: Activity,
    config: AdConfig,
    callback: AdCallback
) : BaseAdLoader(activity, config, callback) {

    private var feedAd: TTFeedAd? = null

    override fun loadAd() {
        val adManager = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(config.codeId)
            .build()
        adManager.loadFeedAd(
            adSlot,
            object : TTAdNative.FeedAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    callback.onAdFailed(-1, errorCode, errorMsg)
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    if (ads.isNullOrEmpty()) {
                        // Unlike a failed request, an empty result passes -1 as the error code as
                        // well.
                        callback.onAdFailed(-1, -1, "native ad list is empty")
                        return
                    }
                    feedAd = ads[0]
                    callback.onAdLoaded()
                }
            })
    }

    override fun getAdView() = feedAd
    override fun shouldAutoShow() = false

    override fun showAd(): Boolean {
        if (!super.showAd() || feedAd == null) return false

        if (!config.useFragment) {
            // This direct path returns true even if config.container is null; the view is then
            // inflated but attached nowhere.
            renderNativeAd(config.container, config.layoutId)
            return true
        }

        // the fragment's first constructor takes (extra, callback, container-ready block)
        val fragment = config.fragmentClass!!.declaredConstructors[0].newInstance(
            config.fragmentExtra,
            callback,
            { adContainer: ViewGroup ->
                renderNativeAd(adContainer, config.layoutId)
                callback.onAdShown()
            }
        ) as BaseSplashNativeFragment
        // config.fragmentClass must be non-null when useFragment is true, and the activity must be
        // an AppCompatActivity for the cast to succeed. For this path, onAdShown fires from the
        // block after renderNativeAd.
        fragment.show((activity as AppCompatActivity).supportFragmentManager, "BaseSplashNativeFragment")
        // The fragment path always returns false; whether the ad appeared is signalled by the
        // block's onAdShown.
        return false
    }

    override fun destroyAd() {
        feedAd = null
    }

    private fun renderNativeAd(container: ViewGroup?, layoutId: Int) {
        // attachToRoot is false, so the container only supplies layout parameters; the view is
        // added by hand after any earlier content is cleared.
        val nativeAdView = LayoutInflater.from(activity).inflate(layoutId, container, false)
        container?.removeAllViews()
        container?.addView(nativeAdView)
        // feedAd must still be non-null when this runs, which matters on the fragment path where
        // the block runs later. The layout must also contain every looked-up id, or the !! throws.
        feedAd!!.apply {
            val titleTv = nativeAdView.findViewById<TextView>(R.id.tv_ad_title)!!
            val sourceTv = nativeAdView.findViewById<TextView>(R.id.tv_ad_source)!!
            val descTv = nativeAdView.findViewById<TextView>(R.id.tv_ad_desc)!!
            val iconIv = nativeAdView.findViewById<ImageView>(R.id.iv_ad_icon)!!
            val createBtn = nativeAdView.findViewById<Button>(R.id.tt_creative_btn)!!
            val adLogoLayout: RelativeLayout = nativeAdView.findViewById(R.id.tt_ad_logo)!!
            val mediaIv = nativeAdView.findViewById<ImageView>(R.id.iv_image)!!
            val videoLayout: FrameLayout = nativeAdView.findViewById(R.id.fl_video)!!
            titleTv.text = title
            descTv.text = description
            if (!source.isNullOrEmpty()) {
                sourceTv.text = source
            } else {
                sourceTv.visibility = View.GONE
            }
            icon?.let {
                if (it.isValid) {
                    Glide.with(activity).load(it.imageUrl).into(iconIv)
                }
            }
            createBtn.text = buttonText ?: ""
            // A null logo view leaves the apply block here, so the video and image steps below are
            // skipped; a logo view that is not an ImageView makes the cast throw.
            val renderView = adLogoView as ImageView? ?: return@apply
            adLogoLayout.addView(
                renderView,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            )
            if (imageMode == 5 || imageMode == 50) {
                adView?.let {
                    // The SDK view is added only when it has no parent, because adding a view that
                    // already has one throws.
                    if (it.parent == null) {
                        videoLayout.removeAllViews()
                        videoLayout.addView(it)
                    }
                }
            }
            if (imageMode == 3 || imageMode == 33) {
                imageList?.let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first image of the list is loaded, and only if it is valid.
                        list[0]?.let { image ->
                            if (image.isValid) {
                                Glide.with(activity).load(image.imageUrl).into(mediaIv)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCanShow() = logEvent("is_ad_can_show")
    override fun onLoaded() = logLoaded("ad_tt_native_loaded")
    override fun onShown() = logShown("ad_tt_native_show")
    override fun onFailed(codeId: Int, errCode: Int?, errMsg: String?) =
        logFailed("ad_tt_native_failed", errCode, errMsg)

    override fun onClick() = logClick("ad_tt_native_click")
    override fun release() {
        feedAd = null
        callback.onAdReleased()
    }
}
