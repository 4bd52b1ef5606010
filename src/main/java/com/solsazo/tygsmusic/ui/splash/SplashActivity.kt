package com.solsazo.tygsmusic.ui.splash

import aa.ImageBindingAdapter
import app.ads.AdShowManager
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import b3.ActivityTracker
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ec.AdCache
import ui.binding.CountdownBinding
import app.common.AnalyticsLogger
import java.util.Date
import xb.ViewUtils

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<CountdownBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupStatusBar() {
        // 清除 Window 默认的背景
        window?.setBackgroundDrawable(null)
        val bar = ViewUtils.forActivity(this)
        val params = bar.barParams
        params.fullScreen = true
        params.hideMode = 3
        // On these systems hide modes 2 and 3 also hide the navigation bar
        if (ImageBindingAdapter.needsNavigationFix()) {
            val mode = bar.barParams.hideMode
            bar.barParams.hideNavigation = mode == 2 || mode == 3
        }
        bar.init()
    }


    override fun initData() {
        AnalyticsLogger.startSession()
        try {

            intent.extras?.getString("scheme")?.let { uriString ->
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uriString))
                intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()

            }
        } catch (e: Exception) {
        }

        if (ActivityTracker.instance.activityList().size > 1) {
            finish()
            return
        }

        netViewModel.getCallback().apply {
            gPostSuccess = { }
            gPostFailed = { }
        }

        AdShowManager.isIdledAd()
        // Reload the cached ad when there is none or it is older than four hours
        val adCache = AdCache.getInstance()
        if (!(adCache.ad != null && Date().time - adCache.loadTime < 4 * 3600000L)) {
            AdCache.getInstance().loadAd()
        }

        getBinding().statusLayout.postDelayed(navigationTask, 2000L)
    }

    private val navigationTask = Runnable {
        if (isNetAccessible(this)) {
            val adCache = AdCache.getInstance()
            if (adCache != null && adCache.ad != null) {
                pendingNavigation = true
                timer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val second = (millisUntilFinished / 1000L + 1).toInt()
                        val skipText = getString(R.string.splash_skip_ad, second)
                        getBinding().skipHint = skipText
                        getBinding().tvSkip.setOnClickListener(View.OnClickListener { navigateToMain() })
                    }

                    override fun onFinish() {
                        navigateToMain()
                    }
                }.start()
                adCache.onAdClosed = adCallback
            } else {
                navigateToMain()
            }
        } else {
            getBinding().statusLayout.show()
        }
    }

    private var adCallback: (() -> Unit)? = {
        if (pendingNavigation) {
            navigateToMain()
        }
    }

    private var pendingNavigation = false
    private var timer: CountDownTimer? = null

    private fun navigateToMain() {
        AdCache.getInstance().onAdClosed = null
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (adCallback == null && !pendingNavigation) {
            navigateToMain()
        }
    }

    override fun onStop() {
        super.onStop()
        AdCache.getInstance().onAdClosed = null
        adCallback = null
        getBinding().statusLayout.removeCallbacks(navigationTask)
        timer?.cancel()
        timer = null
    }

    override fun finish() {
        super.finish()

        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        // Disabled back press
    }

    override fun onDestroy() {
        super.onDestroy()
        AdCache.getInstance().onAdClosed = null
        adCallback = null
        getBinding().statusLayout.removeCallbacks(navigationTask)
        timer?.cancel()
        timer = null
    }
}
