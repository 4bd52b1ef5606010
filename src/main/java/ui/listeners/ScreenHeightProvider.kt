/*
 * Returns the full physical display height in pixels, including system bars, through
 * getRealMetrics. FloatingRemoveView reads it lazily to keep its drag inside the screen.
 */
package ui.listeners

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.solsazo.tygsmusic.MusicApp

object ScreenHeightProvider : () -> Int {
    override fun invoke(): Int {
        val windowManager: WindowManager =
            MusicApp.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
