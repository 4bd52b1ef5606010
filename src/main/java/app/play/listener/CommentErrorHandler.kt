/*
 * Error callback for a comment submission: it hides the dialog's loading indicator and toasts the
 * message, ignoring the code.
 */
package app.play.listener

import app.common.UiUtils

import com.solsazo.tygsmusic.ui.play.PlayCommentEditDialogFragment

class CommentErrorHandler (private val fragment:PlayCommentEditDialogFragment) : (Int?, String) -> Unit{
    override fun invoke(code: Int?,msg:String) {
        fragment.dismissLoading()
        UiUtils.showToast(msg)
    }
}
