/*
 * Stores each newly loaded native ad in its loader and tells the loader's callback.
 */
package th

import com.google.android.gms.ads.nativead.NativeAd
import com.mibenia.lorveno.ad.google.GoogleNativeLoader

/**
 * Keeps the loaded Google native ad in its loader and reports the load.
 */
class NativeAdListener(private val loader: GoogleNativeLoader) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The previous ad is destroyed before it is replaced, so only one ad's resources are held.
        loader.nativeAd?.destroy()
        loader.nativeAd = nativeAd
        loader.callback.onLoaded()
    }
}
