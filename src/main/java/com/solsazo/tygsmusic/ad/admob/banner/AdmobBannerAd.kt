/*
 * Builds an AdMob banner AdView and loads it. A BannerAdListener is given the target layout and
 * this wrapper, and it handles the load results.
 */
package com.solsazo.tygsmusic.ad.admob.banner

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep
import app.network.NetworkChecker
import app.ads2.BannerAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.solsazo.tygsmusic.ad.adbase.BaseBannerAd

class AdmobBannerAd @Keep constructor(mContext: Context) : BaseBannerAd(mContext) {

    var adView: AdView? = null


    override fun loadInto(layout: FrameLayout) {
        // With the non-empty unit-id literal, this condition is true whatever the network check
        // returns.
        if (!NetworkChecker.isNetworkAvailable() || "ca-app-pub-0000000000000000/0000000000".isNotEmpty()) {
            MobileAds.initialize(mContext) { }
            adView = AdView(mContext).apply {
                adUnitId = "ca-app-pub-0000000000000000/0000000000"
                setAdSize(AdSize.BANNER)
                // The listener gets both the container and this wrapper, so it can place or tear
                // down the banner.
                adListener =
                    BannerAdListener(
                        container = layout,
                        ad = this@AdmobBannerAd
                    )
                loadAd(AdRequest.Builder().build())
            }


        }
    }


    /**
     * Safe to call before loadInto, because adView is null then and nothing happens.
     */
    override fun destroy() {
        adView?.destroy()
    }
}
