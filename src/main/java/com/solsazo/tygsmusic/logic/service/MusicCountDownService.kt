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
    @JvmField
    var timer: CountDownTimer? = null
    @JvmField
    var remainingMillis: Long = 0L
    private var isRunning = false
    /**
     * Set while a started countdown is paused; remainingMillis then holds the time to resume from.
     */
    @JvmField
    var paused = false
    @JvmField
    val listeners = ArrayList<CountDownCallback>()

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
            // The player is told that playback finished only when the source is MUSIC_TYB. For
            // other sources only the listeners and the analytics event are triggered.
            PlaySourceHolder.currentPlaySource.let {
                when (it) {
                    PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
                    else -> null
                }
            }?.apply {
                player.pause()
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

    /**
     * Starts the sleep timer (from the countdown picker); a running or paused one is replaced.
     */
    fun start(durationMillis: Long) {
        timer?.cancel()
        duration = durationMillis
        remainingMillis = durationMillis
        paused = false
        isRunning = true
        timer = Ticker(durationMillis).start()
        listeners.forEach { it.onStart() }
    }

    inner class LocalBinder : Binder() {
        val service: MusicCountDownService
            get() = this@MusicCountDownService
    }
}
