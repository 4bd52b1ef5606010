/*
 * The error view is shown before the toast, and the adapter's existing rows are not cleared.
 */
package app.singer

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment

/**
 * The singer search failed: the error state is shown with the server's message.
 */
class SingerSearchErrorHandler(private val fragment: SingerSearchFragment) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        fragment.mBinding.multipleView.showError()
        UiUtils.showToast(msg)
    }
}
