/*
 * Callback that casts its argument to the confirm dialog and closes it.
 */
package app.karaoke

import ui.listeners.AlertDialog as ConfirmDialog

object DismissDialogAction : (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        dialog as ConfirmDialog
        dialog.dismiss()
    }

}
