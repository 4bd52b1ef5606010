/*
 * A stateless dialog callback that only dismisses the AlertDialog it receives.
 */
package app.support

import ui.listeners.AlertDialog

object DismissDialogAction : (AlertDialog) -> Unit {
    override fun invoke(p1: AlertDialog) {
        p1.dismiss()
    }
}
