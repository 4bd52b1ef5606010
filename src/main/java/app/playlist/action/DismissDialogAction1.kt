/*
 * Dialog callback that dismisses the BaseDialog it receives; other argument types throw.
 */
package app.playlist.action

import ui.listeners.AlertDialog as BaseDialog

object DismissDialogAction1 : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as BaseDialog
        p1.dismiss()
    }

}
