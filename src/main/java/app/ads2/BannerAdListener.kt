/*
 * Puts the loaded banner's view into the container in place of its children; a failed load leaves
 * the screen unchanged.
 */
package app.ads2

import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.solsazo.tygsmusic.ad.admob.banner.AdmobBannerAd

/** Listener để bắt sự kiện quảng cáo */
class BannerAdListener(
    val container: FrameLayout,
    val ad: AdmobBannerAd
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()

        // Clearing first detaches any earlier copy, so re-adding the same ad view on a reload does
        // not fail.
        container.removeAllViews()
        container.addView(ad.adView)

    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val s = error.message

    }

}
