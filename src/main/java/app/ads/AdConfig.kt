/*
 * Holds class names as constants. createBannerAd turns the banner name into an instance by
 * reflection, so swapping an implementation means editing a string here.
 */
package app.ads

/**
 * Which ad implementations the app uses, by class name, so the banner and the interstitial can be
 * swapped (AdMob or Pangle) without touching the screens.
 */
object AdConfig {
    /** Built through its (Context) constructor by createBannerAd. */
    const val bannerAdClass = "com.solsazo.tygsmusic.ad.admob.banner.AdmobBannerAd"
    const val interstitialAdClass = "app.ads5.InterstitialAdManager"
}
