/*
 * Loading stops before the toast appears, and the dialog is left open, so the report can be sent
 * again.
 */
package app.play.listener

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.play.ReportDialogFragment

/**
 * The report was not sent: stops loading and shows the message; the dialog stays open.
 */
class OnFailureCallback(private val fragment: ReportDialogFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.dismissLoading()
        UiUtils.showToast(msg)
    }
}
