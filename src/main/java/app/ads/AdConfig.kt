package app.ads

import android.content.Context

/**
 * Which ad implementations the app uses, by class name, so the banner and the interstitial can be
 * swapped (AdMob or Pangle) without touching the screens.
 */
class AdConfig(val context: Context?) {

    /**
     * Unit id of the player's text ad; empty means the slot shows no ad.
     */
    val id: String
        get() = ""

    companion object {
        /** Built through its (Context) constructor by createBannerAd. */
        const val bannerAdClass = "com.solsazo.tygsmusic.ad.admob.banner.AdmobBannerAd"
        const val interstitialAdClass = "app.ads5.InterstitialAdManager"
    }
}
