/*
 * Runs as a no-argument callback that ends the interstitial ad activity with a success result,
 * optionally opening the main screen before it closes.
 */
package app.ad

import android.app.Activity
import android.content.Intent

import com.solsazo.tygsmusic.ad.carrier.AdmobInterstitialAdActivity
import com.solsazo.tygsmusic.ui.MainActivity

class AdCloseAction(
    private val activity: AdmobInterstitialAdActivity,
    private val launchMain: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        if (launchMain) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }
        activity.finish()
    }
}
