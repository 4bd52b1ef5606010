/*
 * Error callback that shows the error message as a toast and ignores the code.
 */
package app.playlist.action

import app.common.UiUtils

object ShowToastMessageAction2 : (Any?, Any) -> Unit {
    override fun invoke(p1: Any?, p2: Any) {
        p1 as Int?
        p2 as String
        UiUtils.showToast(p2)
    }
}
