/*
 * Converts dp to pixels using the app's display density, and shows one short toast at a time.
 */
package app.common

import android.annotation.SuppressLint
import android.widget.Toast
import com.solsazo.tygsmusic.MusicApp

object UiUtils {

    @Suppress("unused")
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val density = MusicApp.app.resources.displayMetrics.density
        return (dp * density + 0.5).toFloat()
    }

    @JvmStatic
    fun dpToPxInt(dp: Int): Int {
        val density = MusicApp.app.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds the result: 10dp at density 2.75 gives 28.
        return (dp * density + 0.5).toInt()
    }

    @JvmStatic
    @SuppressLint("ShowToast")
    fun showToast(text: String) {
        if (text.isEmpty()) {
            return
        }
        // Cancels the previous toast stored on MusicApp, so only the newest one stays visible.
        MusicApp.toast?.cancel()

        val context = com.solsazo.tygsmusic.MusicApp.app

        val makeText = Toast.makeText(context, text, Toast.LENGTH_SHORT)

        com.solsazo.tygsmusic.MusicApp.toast = makeText

        makeText.show()
    }
}
