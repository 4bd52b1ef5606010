/*
 * On a failed request, hides the fragment's loading indicator and toasts the message; the code
 * goes unused.
 */
package recentplay

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.user.UserRecentlyPlayFragment

class RecentPlayErrorCallback(
    private val fragment: UserRecentlyPlayFragment
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.hideLoading()
        UiUtils.showToast(msg)
    }
}
