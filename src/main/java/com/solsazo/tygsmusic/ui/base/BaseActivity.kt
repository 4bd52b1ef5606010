/*
 * Base class for the app's data-bound activities. It applies the stored locale to the base
 * context, inflates the layout into a binding, styles the system bars, and then calls the subclass
 * hooks initViews and initData in that order. Every created instance is tracked in ActivityStack
 * and removed when destroyed. On resume it warms up the ad caches, and onActivityResult dispatches
 * to callbacks registered by request code.
 */
package com.solsazo.tygsmusic.ui.base

import app.ads.AdShowManager
import app.common.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads6.AdCache
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.splash.SplashActivity
import ui.listeners.LoadingDialog
import language.LocaleStore
import language.LocaleWrapper
import app.support.ActivityStack
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.util.Date

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: T
    val binding: T
        get() = mBinding
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@BaseActivity)
    }
    val netViewModel: NetViewModel by viewModels()

    /**
     * This is final so every subclass gets the locale check. The context is wrapped only when its
     * first configured locale differs from the one LocaleStore returns; otherwise it passes
     * through unchanged.
     */
    final override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        val currentLocale =
            if (Build.VERSION.SDK_INT >= 24) configuration.locales.get(0) else configuration.locale
        val updatedContext =
            if (currentLocale != LocaleStore.getLocale(newBase)) {
                LocaleWrapper.wrap(newBase, LocaleStore.getLocale(newBase))
            } else {
                newBase
            }
        super.attachBaseContext(updatedContext)
    }

    open fun initViews() {}
    abstract fun initData()
    abstract fun getLayoutId(): Int
    open fun setupStatusBar() {}
    open fun isPlayerEnabled(): Boolean = false
    fun dismissLoading() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callbacks are keyed by request code. onActivityResult runs a non-null entry only when the
     * result is RESULT_OK, and entries are never removed here, so a key fires again on every later
     * matching result.
     */
    val resultCallbacks = HashMap<Int, (() -> Unit)?>()

    companion object {
        // Any dialog already showing is dismissed first and then shown again. Here it can be
        // cancelled by back press or an outside touch, unlike the fragment helper, which blocks
        // both.
        fun showLoading(activity: BaseActivity<*>) {
            activity.dismissLoading()
            activity.loadingDialog.setCancelable(true)
            activity.loadingDialog.setCanceledOnTouchOutside(true)
            activity.loadingDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (entry in resultCallbacks.entries) {
            if (entry.key == requestCode && resultCode == RESULT_OK) {
                entry.value?.invoke()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.current = this
        ActivityStack.activities.add(this)
        // The binding must be set here, before initViews and initData run, because subclasses
        // reach it through the lateinit mBinding, which throws if read earlier.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Only SplashActivity reaches the setupStatusBar hook. MainActivity and all other
        // activities get ImmersionBar styling with a 0.2 alpha status bar and dark font. The
        // others also get dark navigation icons and a shown bar, unless barHide was already set.
        when (this) {
            is SplashActivity -> {
                // The splash screen gets no system bar styling.
                setupStatusBar()
            }

            is MainActivity -> {
                val styler = ImmersionBar.with(this)
                styler.fitsSystemWindows(false)
                val color = ContextCompat.getColor(this, R.color.window_background)
                val config = styler.barParams
                config.statusBarColor = color
                config.statusBarDarkFont = true
                config.statusBarAlpha = 0.2f
                styler.init()
            }

            else -> {
                val styler = ImmersionBar.with(this)
                styler.fitsSystemWindows(false)
                val color = ContextCompat.getColor(this, R.color.window_background)
                val config = styler.barParams
                config.statusBarColor = color
                config.statusBarDarkFont = true
                config.statusBarAlpha = 0.2f
                config.navigationBarDarkIcon = true
                if (config.barHide == null) {
                    config.barHide = BarHide.FLAG_SHOW_BAR
                }
                styler.init()
            }
        }

        initViews()
        initData()
        AnalyticsLogger.logShow(this::class.java.simpleName)
    }


    override fun onDestroy() {
        // Instances are matched by hashCode. After removal, current falls back to the last
        // remaining entry, so destroying B from [A, B] leaves A current. If this activity was
        // current and no activities remain, current stays null.
        if (ActivityStack.current?.hashCode() == this.hashCode()) {
            ActivityStack.current = null
        }
        ActivityStack.activities.remove(this)
        if (ActivityStack.activities.any()) {
            ActivityStack.current = ActivityStack.activities.last()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AdShowManager.preloadInterstitial()
        // 预加载广告
        if (AdCache.getInstance().appOpenAd == null || Date().time - AdCache.getInstance().loadTimeMillis >= 4 * 60 * 60 * 1000) {
            AdCache.getInstance().load()
        }
    }
}
