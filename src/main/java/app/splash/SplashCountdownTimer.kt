/*
 * Ten-second splash countdown ticking every 200 ms. It shows the remaining seconds in
 * countdownView once six or fewer remain. On finishing, it logs two timeout events and navigates
 * to the main screen.
 */
package app.splash

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import app.common.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.solsazo.tygsmusic.ui.splash.SplashActivity
import kotlin.math.roundToInt

class SplashCountdownTimer(private val activity: SplashActivity) : CountDownTimer(10000, 200) {
    override fun onFinish() {
        AnalyticsLogger.logEvent("splash_time_over", activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent("splash_ad_time_out", null)
        activity.navigateToMain()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Rounds to the nearest second: 6,400 ms gives 6 and is shown, while 6,600 ms gives 7 and
        // stays hidden.
        val count = (millisUntilFinished / 1000.0f).roundToInt()
        if (count <= 6) {
            activity.binding.countdownView.visibility = View.VISIBLE
            activity.binding.countdownView.text = "${count}s"
        } else {
            activity.binding.countdownView.visibility = View.GONE
        }
    }
}
