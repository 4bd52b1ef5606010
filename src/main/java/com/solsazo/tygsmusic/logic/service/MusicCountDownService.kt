package com.solsazo.tygsmusic.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder

import app.common.AnalyticsLogger
import app.player.PlaySource
import app.player.PlaySourceHolder

import com.solsazo.tygsmusic.MusicApp

class MusicCountDownService : Service() {
    var duration: Long = -1L
    private var timer: Ticker? = null
    private var remainingMillis: Long = 0L
    private var isRunning = false
    private val listeners = mutableListOf<CountDownCallback>()

    interface CountDownCallback {
        fun onCountdownTick(millisUntilFinished: Long)
        fun onCountdownFinished()
        fun onStart()
        fun onPause()
        fun onCancel()
    }

    /**
     * Ticks every 100 ms. remainingMillis holds the last value the timer reported.
     */
    inner class Ticker(durationMillis: Long) : CountDownTimer(durationMillis, 100L) {
        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            listeners.forEach {
                it.onCountdownTick(millisUntilFinished)
            }
        }

        /**
         * State is reset before listeners run, so any listener that checks the service already
         * sees it as stopped.
         */
        override fun onFinish() {
            isRunning = false
            remainingMillis = 0L
            listeners.forEach {
                it.onCountdownFinished()
            }
            // The player is told that playback finished only when the source is LOCAL_TYG. For
            // other sources only the listeners and the analytics event are triggered.
            PlaySourceHolder.currentPlaySource.let {
                when (it) {
                    PlaySource.LOCAL_TYG -> MusicApp.accessor.mediaPlayService?.player
                    else -> null
                }
            }?.apply {
                controller.notifyPlayFinish()
            }

            AnalyticsLogger.logClick(null, "play_countdown_finish")
        }

    }

    override fun onBind(intent: Intent?): IBinder {
        // Each bind returns a new binder object.
        return LocalBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    inner class LocalBinder : Binder()
}
