/*
 * Sets up the application process: attachBaseContext applies the stored locale and installs
 * MultiDex, then onCreate keeps a per-install UUID, starts ads, logging, LitePal, NewPipe and the
 * result handler, and binds the playback and countdown services. Bound services come back
 * asynchronously through the two ServiceConnection objects, which put them in companion fields and
 * pass them to every listener in ServiceListenerRegistry. The companion fields are shared across
 * the app, and none of them is valid before onCreate runs.
 */
package com.solsazo.tygsmusic

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdConfig
import app.logging.JsonLogger
import logging.LogcatListener
import app.support.ActivityStack
import multidex.MultiDexInstaller
import com.google.android.gms.ads.MobileAds
import com.solsazo.tygsmusic.logic.service.MediaPlayService
import com.solsazo.tygsmusic.logic.service.MusicCountDownService
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.splash.SplashActivity
import network.HttpClient
import app.ads6.AdCache
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.impl.ResourcesTimeFormat
import app.support.PreferenceDelegate
import language.LocaleStore
import language.LocaleWrapper
import service.ServiceListenerRegistry
import org.litepal.LitePal
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import downloader.NewPipeDownloader
import results.ResultHolder
import injection.BaseApplication
import injection.ResultConsumer
import injection.ThrowableSink
import java.io.File
import java.util.Locale
import java.util.UUID

class MusicApp : BaseApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: MusicApp  // 静态的全局变量
            private set
        val app: MusicApp
            get() = context

        var toast: Toast? = null


        /**
         * Stays null until the bound service connects, and onServiceDisconnected leaves the old
         * reference in place.
         */
        var mediaPlayService: MediaPlayService? = null
            private set

        var countDownService: MusicCountDownService? = null
            private set
        /**
         * Empty until onCreate copies in the stored or newly generated id.
         */
        var userUUID = ""

        var initialized: Boolean = false

    }

    override fun attachBaseContext(base: Context) {
        // API 24 and later take the first entry of the locale list, and older versions read the
        // single locale field.
        val currentLocale = if (Build.VERSION.SDK_INT >= 24) {
            base.resources.configuration.locales.get(0)
        } else {
            base.resources.configuration.locale
        }
        // Wraps the context only when the device locale differs from the stored one; for example,
        // a zh-TW device with en stored gets a wrapped context.
        super.attachBaseContext(
            when (currentLocale == LocaleStore.getLocale(base)) {
                true -> base
                else -> LocaleWrapper.wrap(base, LocaleStore.getLocale(base))
            }
        )
        // The installed flag keeps MultiDex from being installed twice in one process.
        if (!MultiDexInstaller.installed) {
            try {
                var applicationInfo: ApplicationInfo? = null
                try {
                    applicationInfo = base.applicationInfo
                } catch (ignore: RuntimeException) {
                    // application info may be unavailable here; continue without it
                }
                if (applicationInfo != null) {
                    MultiDexInstaller.install(base,  File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
                }
            } catch (ex: Exception) {
                // Any install failure becomes a RuntimeException carrying the message, which stops
                // application startup.
                throw RuntimeException("MultiDex installation failed (" + ex.message + ").")
            }
        }
    }


    private val mediaConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast needs the binder to be the service's LocalBinder, as it is for a binding in
            // the same process.
            val binder = service as MediaPlayService.LocalBinder
            mediaPlayService = binder.service
            val playService = mediaPlayService!!
            // Only listeners that are registered at the moment the connection arrives receive the
            // service.
            ServiceListenerRegistry.listeners.forEach {
                it.invoke(playService)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    private val countDownConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as MusicCountDownService.LocalBinder
            countDownService = binder.service
            val timerService = countDownService!!
            ServiceListenerRegistry.listeners.forEach {
                it.invoke(timerService)
            }

        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // Reads and writes of this local go through PreferenceDelegate under the key user_uuid, so
        // the id made on the first run is used again later.
        var userUUID by PreferenceDelegate("user_uuid", "")
        if (userUUID.isEmpty()) {
            userUUID = UUID.randomUUID().toString()
        }
        Companion.userUUID = userUUID
        // MobileAds初始化
        val adClass = AdConfig.interstitialAdClass
        MobileAds.initialize(this) { }
        // On each process ON_START, meaning the app comes back to the foreground, the cached
        // app_back_open_ad is shown when the current activity is a BaseActivity other than
        // SplashActivity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    val activity = ActivityStack.current

                    if (activity != null && activity is BaseActivity<*>) {
                        if (activity !is SplashActivity) {
                            AdCache.getInstance().showIfAvailable("app_back_open_ad") {}
                        }
                    }
                }
            }
        })

        JsonLogger.logger.printers.add(LogcatListener())
        LitePal.initialize(this)
        // NewPipe is set to Traditional Chinese localization and to that locale's country.
        NewPipe.init(
            NewPipeDownloader(HttpClient.DownloaderBuilder()),
            Localization.fromLocale(Locale.TRADITIONAL_CHINESE),
            ContentCountry(Locale.TRADITIONAL_CHINESE.country)
        )
        ResultHolder.handler = ResultConsumer(0, ThrowableSink)
        applicationContext
        val locale = Locale.getDefault()
        // This PrettyTime instance uses the default locale and gets a Decade unit, but it is not
        // stored anywhere.
        val prettyTime = PrettyTime()
        prettyTime.setLocale(locale)
        prettyTime.registerUnit(Decade(), ResourcesTimeFormat(Decade()))
        val it = Intent(this, MediaPlayService::class.java) //創建Service對應的Intent
        // BIND_AUTO_CREATE creates the service if it is not running. The connection arrives later,
        // so mediaPlayService is still null when onCreate returns.
        bindService(it, mediaConnection, BIND_AUTO_CREATE) //初始化Service
        val it2 = Intent(this, MusicCountDownService::class.java) //創建Service對應的Intent
        bindService(it2, countDownConnection, BIND_AUTO_CREATE) //初始化Service
    }
}
