/*
 * Runs when an EvaluateDialog submission succeeds. It clears the submitting flag and hides the
 * loading view. It then records the current time as RatingPrefs.rateUserClickTime, toasts a
 * success message and dismisses the dialog.
 */
package ui.listeners

import android.view.View
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog
import ads.RatingPrefs
import app.common.UiUtils
import ui.binding.MainTabsBinding

class ConfirmCallback(private val dialog: EvaluateDialog) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        dialog.submitted = false
        dialog.binding.mineTab.loading.visibility = View.GONE
        RatingPrefs.rateUserClickTime = System.currentTimeMillis()
        UiUtils.showToast(dialog.getString(R.string.submit_successfully))
        dialog.dismiss()
    }
}
