/*
 * Reuses the interstitial behavior for the splash screen with no changes.
 */
package com.solsazo.tygsmusic.ad.carrier

class SplashAdmobInterstitialAdActivity : AdmobInterstitialAdActivity() {
    companion object {
        const val SPLASH_VALUE = 0
    }

}
