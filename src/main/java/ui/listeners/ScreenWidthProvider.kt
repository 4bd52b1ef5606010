/*
 * Returns the width in pixels from the application's resource display metrics.
 */
package ui.listeners

import com.solsazo.tygsmusic.MusicApp

object ScreenWidthProvider : () -> Int {
    override fun invoke(): Int = MusicApp.app.resources.displayMetrics.widthPixels
}
