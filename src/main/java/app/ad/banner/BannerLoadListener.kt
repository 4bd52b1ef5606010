/*
 * The load callback for one banner request. On success it records the loaded ad on its owning
 * wrapper and replaces the container's children with the ad's view.
 */
package app.ad.banner

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.solsazo.tygsmusic.ad.pangle.banner.PangleBannerAd

/**
 * Puts the loaded Pangle banner into the container; a failed load leaves the container as it is.
 */
class BannerLoadListener(
    val ad: PangleBannerAd,
    val container: FrameLayout
) : PAGBannerAdLoadListener {

    override fun onAdLoaded(bannerAd: PAGBannerAd) {
        ad.bannerAd = bannerAd
        // Clears any earlier banner first, so repeated loads never stack views.
        container.removeAllViews()
        container.addView(bannerAd.bannerView)
    }

    override fun onError(code: Int, message: String?) {
    }
}
