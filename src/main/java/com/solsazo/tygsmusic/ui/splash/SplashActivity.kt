/*
 * Runs the splash screen and decides when to open the main screen, waiting on a cached app-open ad
 * when there is one. initData starts an analytics session and forwards any "scheme" extra as a
 * view intent. It finishes at once if other activities are already on the stack. Otherwise it
 * requests the app config, reloads the ad cache when it is stale, and posts navigationTask for two
 * seconds later. navigationTask does one of three things: it starts a three-second skip countdown
 * and registers adCallback with the cache, it opens the main screen, or it shows a retryable
 * no-network view. pendingNavigation, adCallback and timer are shared by that task, onResume,
 * onStop and onDestroy.
 */
package com.solsazo.tygsmusic.ui.splash

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.OSUtils
import app.ads.AdShowManager
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import app.network.NetworkChecker
import app.support.ActivityStack
import com.classic.common.MultipleStatusView
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ads6.AdCache
import app.splash.SplashAdListener
import ui.binding.CountdownBinding
import app.common.AnalyticsLogger
import java.util.Date
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<CountdownBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setupStatusBar() {
        // 清除 Window 默认的背景
        window?.setBackgroundDrawable(null)
        val bar = ImmersionBar.with(this)
        val params = bar.barParams
        params.fullScreen = true
        params.barHide = BarHide.FLAG_HIDE_BAR
        // On these systems hide modes 2 and 3 also hide the navigation bar
        if (OSUtils.isEMUI3_x()) {
            val mode = bar.barParams.barHide
            bar.barParams.hideNavigationBar = mode == BarHide.FLAG_HIDE_NAVIGATION_BAR || mode == BarHide.FLAG_HIDE_BAR
        }
        bar.init()
    }


    override fun initData() {
        AnalyticsLogger.startSession()
        try {

            // A "scheme" extra is opened as an ACTION_VIEW intent with FLAG_ACTIVITY_CLEAR_TOP,
            // and this screen finishes. Any exception from parsing or starting it is swallowed,
            // and initData carries on either way.
            intent.extras?.getString("scheme")?.let { uriString ->
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uriString))
                intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()

            }
        } catch (e: Exception) {
        }

        // More than one tracked activity means the app is already running underneath, so the
        // splash just closes instead of opening another main screen.
        if (ActivityStack.activities.size > 1) {
            finish()
            return
        }

        netViewModel.getAppConfig().apply {
            onSuccess = { }
            onError = { _, _ -> }
        }

        AdShowManager.isIdledAd()
        // Reload the cached ad when there is none or it is older than four hours
        val adCache = AdCache.getInstance()
        // The cache is reloaded when it has no ad or the ad's age is at least 4 × 3,600,000 =
        // 14,400,000 ms. For example, an ad loaded five hours ago is 18,000,000 ms old, so it is
        // reloaded.
        if (!(adCache.appOpenAd != null && Date().time - adCache.loadTimeMillis < 4 * 3600000L)) {
            // The loaded ad is shown as the splash ad at once (SplashAdListener).
            adCache.listener = SplashAdListener(this)
            AdCache.getInstance().load()
        }

        // The same task is removed in onStop and onDestroy, so it never runs after the screen has
        // stopped.
        binding.container.postDelayed(navigationTask, 2000L)
    }

    private val navigationTask = Runnable {
        if (NetworkChecker.isNetworkAvailable()) {
            val adCache = AdCache.getInstance()
            if (adCache != null && adCache.appOpenAd != null) {
                // The countdown only starts once pendingNavigation is set, and from then on
                // onResume no longer navigates by itself.
                pendingNavigation = true
                binding.countdownView.visibility = View.VISIBLE
                timer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The value shown rounds up to whole seconds: 2999 ms remaining shows 3,
                        // and 1998 ms shows 2.
                        val second = (millisUntilFinished / 1000L + 1).toInt()
                        val skipText = getString(R.string.splash_skip_ad, second)
                        binding.countdownView.text = skipText
                        binding.countdownView.setOnClickListener(View.OnClickListener { navigateToMain() })
                    }

                    override fun onFinish() {
                        navigateToMain()
                    }
                }.start()
                // When the cache invokes this callback, it goes to the main screen only while
                // pendingNavigation is true.
                adCache.pendingCallback = adCallback
            } else {
                navigateToMain()
            }
        } else {
            // With no network, the status view's retry clears the error and runs navigationTask
            // again.
            statusLayout.showError()
        }
    }

    /** The no-network status over the splash; a tap on it checks again. */
    private val statusLayout: MultipleStatusView by lazy {
        MultipleStatusView(this).also { view ->
            binding.container.addView(view, -1, -1)
            view.setOnRetryClickListener {
                view.showContent()
                binding.container.post(navigationTask)
            }
        }
    }

    /**
     * Set to null in onStop and onDestroy. onResume uses that null as its sign that the screen was
     * stopped earlier.
     */
    private var adCallback: (() -> Unit)? = {
        if (pendingNavigation) {
            navigateToMain()
        }
    }

    var pendingNavigation = false
    var timer: CountDownTimer? = null

    fun navigateToMain() {
        // Dropping the cache's callback first means no later ad event can call navigateToMain
        // again for this instance.
        AdCache.getInstance().pendingCallback = null
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // This runs on a return to the screen after onStop has nulled adCallback. It opens the
        // main screen only if the ad countdown never started.
        if (adCallback == null && !pendingNavigation) {
            navigateToMain()
        }
    }

    override fun onStop() {
        super.onStop()
        AdCache.getInstance().pendingCallback = null
        adCallback = null
        binding.container.removeCallbacks(navigationTask)
        timer?.cancel()
        timer = null
    }

    /**
     * Every finish path, including the scheme and stack cases, uses a fade transition.
     */
    override fun finish() {
        super.finish()

        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * super is not called, so the back key has no effect on this screen.
     */
    override fun onBackPressed() {
        // Disabled back press
    }

    override fun onDestroy() {
        super.onDestroy()
        AdCache.getInstance().pendingCallback = null
        adCallback = null
        binding.container.removeCallbacks(navigationTask)
        timer?.cancel()
        timer = null
    }
}
