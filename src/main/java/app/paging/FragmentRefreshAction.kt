/*
 * A failure-style callback that ignores its code and message and only hides the fragment's
 * loading.
 */
package app.paging

import com.solsazo.tygsmusic.ui.base.BaseFragment

class FragmentRefreshAction(private val fragment: BaseFragment<*>) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoading()
    }
}
