/*
 * Applies recorder events to the karaoke screen on the main thread. It touches only the wave and
 * time views of binding.includeAnim and activity.recordState. Every branch ends in
 * updateRecordButtons, so the buttons match recordState after each event.
 */
package actions

import app.support.DurationFormatter
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

/**
 * Recorder callbacks posted to the main thread: 0 the recorder was reset for a new take, 1 a take
 * was saved, 2 the recording state changed. Each ends with the panels redrawn for recordState.
 */
class UiStateRunnable(private val activity: KaraokeActivity, private val kind: Int) : Runnable {

    override fun run() {
        val anim = activity.binding.includeAnim
        when (kind) {
            0 -> {
                // A new take starts from an empty wave and a zero time.
                anim.waveView.reset()
                anim.titleView.text = DurationFormatter.formatDuration(0)
            }

            1 -> {
                // A saved take returns the screen to INIT before the buttons are redrawn, so
                // updateRecordButtons shows the start state.
                activity.recordState = KaraokeActivity.RecordState.INIT
                anim.waveView.reset()
            }

            else -> {
                // The wave only runs while recording; back at INIT it stops and is cleared.
                if (activity.recordState == KaraokeActivity.RecordState.INIT) {
                    anim.waveView.reset()
                }
            }
        }
        activity.updateRecordButtons()
    }
}
