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
import cache.AdCache
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.splash.SplashActivity
import compat.LocaleListHelper
import dialog.LoadingDialog
import language.LanguageStore
import language.LocaleContext
import manager.ActivityStack
import res.ColorHelper
import statusbar.ViewUtils
import java.util.Date

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: T
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this@BaseActivity)
    }
    val viewModel: NetViewModel by viewModels()

    /**
     * Wraps the context only when the configuration's first locale differs from the stored one, so
     * an activity already in the chosen language keeps its original context.
     */
    final override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        val currentLocale =
            if (Build.VERSION.SDK_INT >= 24) LocaleListHelper.first(configuration.locales) else configuration.locale
        val updatedContext =
            if (currentLocale != LanguageStore.getLocale(newBase)) {
                LocaleContext.wrap(newBase, LanguageStore.getLocale(newBase))
            } else {
                newBase
            }
        super.attachBaseContext(updatedContext)
    }

    abstract fun initViews()
    abstract fun initData()
    abstract fun setLayoutId(): Int
    fun dismissLoading() {
        // Dismiss may throw if the window is already gone, so failures are swallowed.
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    val resultCallbacks = HashMap<Int, (() -> Unit)?>()

    companion object {
        fun showLoading(activity: BaseActivity<*>) {
            // Dismissing first avoids stacking a second show on an already visible dialog.
            activity.dismissLoading()
            // Unlike the fragment version, this loading dialog can be cancelled by back or an
            // outside touch.
            activity.loadingDialog.setCancelable(true)
            activity.loadingDialog.setCanceledOnTouchOutside(true)
            activity.loadingDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every entry whose key equals requestCode fires, and only on RESULT_OK; a null callback
        // is skipped.
        for (entry in resultCallbacks.entries) {
            if (entry.key == requestCode && resultCode == RESULT_OK) {
                entry.value?.invoke()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before setContentView so the stack already holds this activity during the
        // subclass init hooks.
        ActivityStack.current = this
        ActivityStack.activities.add(this)
        // The binding is set before initViews and initData run, so subclasses may use mBinding
        // there.
        mBinding = DataBindingUtil.setContentView(this, setLayoutId())
        when (this) {
            is SplashActivity -> {
                // The splash screen gets no system bar styling.
            }

            is MainActivity -> {
                val styler = ViewUtils.of(this)
                styler.setDecorFitsWindow(false)
                val color = ColorHelper.getColor(styler.activity, R.color.window_background)
                val config = styler.config
                config.statusBarColor = color
                config.lightStatusIcons = true
                config.scrimAlpha = 0.2f
                styler.applyStyle()
            }

            else -> {
                val styler = ViewUtils.of(this)
                styler.setDecorFitsWindow(false)
                val color = ColorHelper.getColor(styler.activity, R.color.window_background)
                val config = styler.config
                config.statusBarColor = color
                config.lightStatusIcons = true
                config.scrimAlpha = 0.2f
                config.drawBehindNavigation = true
                // A navigation mode of 0 is replaced with 4 before styling; any other mode is
                // kept.
                if (styler.navigationMode == 0) {
                    styler.navigationMode = 4
                }
                styler.applyStyle()
            }
        }

        initViews()
        initData()
        AnalyticsLogger.logShow(this::class.java.simpleName)
    }


    override fun onDestroy() {
        // Clears current only if it is this activity, so a newer activity that already took the
        // slot is not wiped.
        if (ActivityStack.current?.hashCode() == this.hashCode()) {
            ActivityStack.current = null
        }
        ActivityStack.activities.remove(this)
        // After removal the most recently added survivor becomes current; with an empty stack
        // current stays null.
        if (ActivityStack.activities.any()) {
            ActivityStack.current = ActivityStack.activities.last()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AdShowManager.preloadInterstitial()
        // 预加载广告
        if (AdCache.instance.ad == null || Date().time - AdCache.instance.loadedAt >= 4 * 60 * 60 * 1000) {
            AdCache.instance.load()
        }
    }
}
