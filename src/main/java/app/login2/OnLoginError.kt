/*
 * Login error callback: it hides the LoginActivity loading indicator and shows msg as a toast,
 * ignoring code.
 */
package app.login2

import app.common.UiUtils
import com.solsazo.tygsmusic.ui.login.LoginActivity

/**
 * OnLoginError - 登录错误处理
 */
class OnLoginError(private val activity: LoginActivity) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        activity.dismissLoading()
        UiUtils.showToast(msg)
    }
}
