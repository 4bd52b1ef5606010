/*
 * onConfirm runs before dismiss, while the dialog is still shown; when onConfirm is null, the safe
 * call skips it.
 */
package app.play.listener

import com.solsazo.tygsmusic.ui.play.ReportDialogFragment

/**
 * The report was accepted: stops loading, lets the opener react (onConfirm) and closes the dialog.
 */
class OnSuccessCallback(private val fragment: ReportDialogFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.dismissLoading()
        fragment.onConfirm?.invoke()
        fragment.dismiss()
    }
}
