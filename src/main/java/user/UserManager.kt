/*
 * Reads and writes the signed-in user through preference-backed properties, stores the user as
 * JSON and derives the logged-in check from the token. setUserInfo is the step that logs in,
 * writing both the JSON and the token.
 */
package user

import android.app.Activity
import android.content.Intent
import app.support.PreferenceDelegate
import com.google.gson.Gson
import com.solsazo.tygsmusic.logic.bean.UserInfo

/**
 * 登录态管理: the login state lives in preferences, so every instance sees the same user. The
 * server's session credential is the uid it returns at login; it is sent as the authorization header.
 */
class UserManager {

    private var storedUid by PreferenceDelegate("user_uid", "")
    /**
     * Read-only from outside; setUid is the only writer.
     */
    val uid: String
        get() = storedUid
    var token by PreferenceDelegate("user_token", "")
    var userInfo by PreferenceDelegate("user_info", "")
    var tokenCache by PreferenceDelegate("user_token_cache", "")

    /** The stored user, or null when logged out. */
    val user: UserInfo?
        get() = if (userInfo.isEmpty()) null else Gson().fromJson(userInfo, UserInfo::class.java)

    fun isLoggedIn(): Boolean = token.isNotEmpty()

    fun setUserInfo(info: UserInfo) {
        userInfo = Gson().toJson(info)
        // A null uid stores an empty token, which isLoggedIn treats as logged out.
        token = info.uid ?: ""
    }

    fun setUid(uid: String) {
        storedUid = uid
    }

    /** Opens the login screen (named, so this class needs no screen to compile). */
    fun login(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.solsazo.tygsmusic.ui.login.LoginActivity"))
    }
}
