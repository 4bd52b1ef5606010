/*
 * Hosts an AdMob interstitial. The activity shows the ad that InterstitialAdManager has loaded and
 * sets an AdCloseAction as the manager's dismiss callback. When the network, the manager, the ad
 * or the activity state stops the ad from being shown, it leaves with RESULT_OK or runs that
 * callback right away.
 */
package com.solsazo.tygsmusic.ad.carrier

import android.app.Activity
import android.view.KeyEvent
import app.ad.AdCloseAction
import util.AppForeground
import app.network.NetworkChecker
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import app.ads5.FullScreenAdCallback
import app.ads5.InterstitialAdManager
import ui.binding.BaseBinding

open class AdmobInterstitialAdActivity: BaseActivity<BaseBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    private var lastBackPressTime: Long = 0


    override fun finish() {
        super.finish()
        // Passing -1 for both animations replaces the default finish animation.
        overridePendingTransition(-1, -1)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press is consumed. Only a second press within 50 ms closes the screen, and
        // held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime < 50) {
                finish()
            } else {
                lastBackPressTime = currentTime
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId() = R.layout.activity_admob_interstitial

    override fun initData() {

    }

    override fun initViews() {
        val tag = intent.getStringExtra("tag")?:""
        val isSplash = intent.getBooleanExtra("isSplash",false)
        if (!NetworkChecker.isNetworkAvailable()) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val manager = InterstitialAdManager.instance
        if (!manager.isActive) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        val ad = manager.interstitialAd
        // The callback is set before the checks, so the close action also runs when no ad can be
        // shown.
        manager.dismissCallback = AdCloseAction(this,isSplash)
        if (ad == null || isFinishing || isDestroyed || AppForeground.instance.blocked) {
            // Cleared after it runs once so a later dismissal does not run it again.
            manager.dismissCallback?.invoke()
            manager.dismissCallback = null
            return
        }
        // The tag and manager go to the full-screen callback, which handles the ad's own show and
        // dismiss events.
        ad.fullScreenContentCallback = FullScreenAdCallback(tag, manager)
        ad.show(this)

    }

}
