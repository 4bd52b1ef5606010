/*
 * Handles the Google sign-in result. On success it signs the helper out, shows loading and sends
 * the id token to the network view model with the success and error callbacks; on failure it shows
 * a login-failed toast.
 */
package app.login2

import app.common.UiUtils
import app.login.GoogleSignInCallback
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.login.LoginActivity

/**
 * SignInCallback - 登录回调
 */
class SignInCallback(private val activity: LoginActivity) : GoogleSignInCallback {
    override fun onSuccess(idToken: String) {
        activity.googleSignInHelper?.signOut()

        BaseActivity.showLoading(activity)
        val viewModel = activity.netViewModel
        // Both OnUserInfoReceived and OnLoginError call dismissLoading, so the indicator shown
        // above is hidden whichever way the request ends.
        viewModel.loginWithGoogle(idToken, activity.loginFlowState, OnUserInfoReceived(activity), OnLoginError(activity))
    }

    override fun onFailure() {
        UiUtils.showToast(activity.getString(R.string.login_failed))
    }
}
