/*
 * Login success callback: it hides the loading indicator, stores the user info and uid in the
 * login view model, and finishes the activities tracked by ActivityStack. It then starts
 * MainActivity in a new task and finishes the login screen.
 */
package app.login2

import android.content.Intent
import app.support.ActivityStack
import com.solsazo.tygsmusic.logic.bean.UserInfo
import com.solsazo.tygsmusic.ui.MainActivity
import com.solsazo.tygsmusic.ui.login.LoginActivity

/**
 * OnUserInfoReceived - 用户信息接收处理
 */
class OnUserInfoReceived(private val activity: LoginActivity) : (UserInfo) -> Unit {
    override fun invoke(info: UserInfo) {
        activity.dismissLoading()
        activity.loginViewModel?.setUserInfo(info)
        // The non-null assertion throws NullPointerException if the received UserInfo has no uid,
        // which stops the steps below.
        activity.loginViewModel?.setUid(info.uid!!)
        ActivityStack.finishAll()
        Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
            activity.finish()
        }
    }
}
