/*
 * One focus listener class serves several fields and picks its action by kind; target is cast to
 * the screen type that kind belongs to.
 */
package u9

import android.view.View
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment

/**
 * Focus listener of a screen's input field; kind 1 is the karaoke search field, whose keyboard
 * is hidden when the field loses focus.
 */
class FocusChangeListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Any kind other than 1 does nothing.
        when (kind) {
            1 -> if (!hasFocus) {
                (target as KaraokeSearchFragment).hideKeyboard()
            }
        }
    }
}
