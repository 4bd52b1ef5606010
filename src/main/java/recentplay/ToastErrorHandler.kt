/*
 * Error handler that only toasts the message and ignores the code.
 */
package recentplay

import app.common.UiUtils

object ToastErrorHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
