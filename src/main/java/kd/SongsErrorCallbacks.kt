/*
 * Error callback of the singer's song request; the code argument is never read.
 */
package kd

import app.common.UiUtils

/**
 * A failed song load only shows the message.
 */
object SongsErrorCallbacks : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
