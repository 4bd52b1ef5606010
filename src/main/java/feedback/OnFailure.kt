/*
 * Takes a code and a message from the failed submission but reads only the message. Nothing on the
 * screen is reset or closed.
 */
package feedback

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.setting.FeedbackFragment

/**
 * Feedback was not sent: stops loading and shows the message; the text stays for another try.
 */
class OnFailure(private val fragment: FeedbackFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.hideLoading()
        UiUtils.showToast(msg)
    }
}
