/*
 * Reflection builds the ad from a class-name string, so the banner type is chosen by configuration
 * (AdConfig.bannerAdClass). Any failure, including a throwing constructor, falls into the catch.
 */
package ads

import android.content.Context
import com.solsazo.tygsmusic.ad.adbase.BaseBannerAd

/**
 * Builds the banner named by [className] through its (Context) constructor; null when the class
 * is missing or is not a BaseBannerAd, so the screen simply shows no banner.
 */
fun createBannerAd(className: String, context: Context): BaseBannerAd? {
    return try {
        Class.forName(className).getConstructor(Context::class.java).newInstance(context) as? BaseBannerAd
    } catch (e: Exception) {
        null
    }
}
