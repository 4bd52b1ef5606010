/*
 * Success callback for a comment submission: it hides loading, posts a null event on the
 * comment-update bus channel, toasts a success string and then dismisses the dialog.
 */
package app.play.listener

import app.common.UiUtils

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.play.PlayCommentEditDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class CommentSuccessHandler(private val fragment:PlayCommentEditDialogFragment) : (Any) -> Unit{
    override fun invoke(it: Any) {
        fragment.dismissLoading()
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT").post(null)
        UiUtils.showToast(fragment.getString(R.string.comment_success))
        fragment.dismiss()
    }
}
