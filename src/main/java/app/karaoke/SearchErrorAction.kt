/*
 * Search failure callback that shows the error state and toasts the message; the code is ignored.
 */
package app.karaoke

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment

class SearchErrorAction(
    val fragment: KaraokeSearchFragment
) : (Any?, Any?) -> Unit {

    override fun invoke(code: Any?, message: Any?) {
        fragment.binding.multipleStatusView.showError()
        UiUtils.showToast(message as String)
    }

}
