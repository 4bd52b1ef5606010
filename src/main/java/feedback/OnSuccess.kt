/*
 * The result value is never read. The thank-you text is resolved through the fragment before
 * navigateUp is called.
 */
package feedback

import app.common.UiUtils
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.setting.FeedbackFragment

/**
 * Feedback was stored: stops loading, thanks the user and leaves the screen.
 */
class OnSuccess(private val fragment: FeedbackFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.hideLoading()
        UiUtils.showToast(fragment.getString(R.string.submit_successfully))
        fragment.navigateUp()
    }
}
