/*
 * Wraps Android's CountDownTimer so it can be restarted and its listener replaced.
 */
package qj

import android.os.CountDownTimer

/**
 * Counts [total] ms down in [step] ms steps; onTick gets the time left, and finish = true once at
 * the end.
 */
class CountdownTimer(private val total: Long, private val step: Long) {

    /**
     * Read at every tick, so it can be set or changed after start; while it is null, ticks are
     * skipped.
     */
    var onTick: ((remainTime: Long, finish: Boolean) -> Unit)? = null

    private var timer: CountDownTimer? = null

    fun start() {
        // Cancelling first means a restart replaces the running timer instead of running two at
        // once.
        cancel()
        timer = object : CountDownTimer(total, step) {
            override fun onTick(millisUntilFinished: Long) {
                this@CountdownTimer.onTick?.invoke(millisUntilFinished, false)
            }

            override fun onFinish() {
                // The finish call always reports 0 ms left, whatever the last tick showed.
                this@CountdownTimer.onTick?.invoke(0L, true)
            }
        }.start()
    }

    /**
     * Clearing the reference lets start build a fresh timer; calling cancel when nothing runs does
     * nothing.
     */
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
