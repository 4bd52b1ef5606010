/*
 * Runs when an EvaluateDialog submission fails. It clears the submitting flag, hides the mine
 * tab's loading view and toasts msg. The code argument is ignored.
 */
package ui.listeners

import android.view.View
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog
import app.common.UiUtils
import ui.binding.MainTabsBinding

class CancelCallback(private val dialog: EvaluateDialog) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        dialog.submitted = false
        dialog.binding.mineTab.loading.visibility = View.GONE
        UiUtils.showToast(msg)
    }
}
