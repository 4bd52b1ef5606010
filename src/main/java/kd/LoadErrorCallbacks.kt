/*
 * Shows the message of a failed singer load as a toast and ignores the error code.
 */
package kd

import app.common.UiUtils

/**
 * A failed singer load only shows the message; the header keeps its empty state.
 */
object LoadErrorCallbacks : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
