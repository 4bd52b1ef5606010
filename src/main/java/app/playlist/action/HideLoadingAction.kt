/*
 * It accepts any BaseFragment, so any screen can reuse it, and it shows no message.
 */
package app.playlist.action

import com.solsazo.tygsmusic.ui.base.BaseFragment

/**
 * The picked image could not be saved for upload: only the loading dialog is closed.
 */
class HideLoadingAction(private val fragment: BaseFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
    }
}
