/*
 * Adds one new bar level to a KaraokeWaveView each time the Timer fires. The view is then redrawn
 * on the UI thread.
 */
package ui.listeners

import com.solsazo.tygsmusic.ui.custom.KaraokeWaveView
import java.util.TimerTask

class KaraokeWaveTask(private val view: KaraokeWaveView) : TimerTask() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun run() {
        val max = view.maxBarHeight
        val min = view.minBarHeight
        // Example: max 100, min 20 and selectedIndex 25 give 80 × 0.5 + 20 = 60.
        val barHeight = ((max - min) * ((view.selectedIndex - 10f) / 30) + min).toInt()
        // The height is rounded down to a multiple of strokeExtra and then halved. Example: 60
        // with strokeExtra 8 gives 56, then 28. strokeExtra must truncate to a nonzero int.
        val level = (barHeight - (barHeight % view.strokeExtra.toInt())) / 2

        val levels = view.levels
        // The oldest level is dropped before the new one is appended, so the list settles at
        // barCount + 1 entries.
        if (levels.size > view.barCount) {
            levels.removeAt(INITIAL_STATE)
        }

        levels.add(level)
        view.post { view.invalidate() }
    }
}
