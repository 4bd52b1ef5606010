/*
 * Hosts the login screen: it sets up the status bar and title bar, wires a back button and a click
 * handler on the frame, and receives the result of the Google sign-in intent. onActivityResult
 * turns that result into at most one call on the helper's callback: onSuccess with a non-empty ID
 * token, or onFailure for an empty token or an ApiException. The Google client ID is read lazily
 * from the application's manifest metadata the first time it is used.
 */
package com.solsazo.tygsmusic.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.hwscstudio.oldmusic.R

import ui.clicks.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.LoginBinding as ActivityLoginBinding
import app.login.GoogleSignInHelper
import com.gyf.immersionbar.ImmersionBar as ViewUtils
import user.UserManager

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    @JvmField var loginViewModel: UserManager? = null
    var googleSignInHelper: GoogleSignInHelper? = null
    /**
     * Evaluated once, on first access; the !! makes it throw if the manifest metadata has no
     * google_login_client_id entry.
     */
    val googleClientId: String by lazy {
        val applicationInfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle = applicationInfo.metaData
        bundle.getString("google_login_client_id")!!
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_login
    val loginFlowState: Int = 1
    override fun initData() {
    }

    override fun initViews() {
        // Lets the status bar library offset the included title layout so it sits below the status
        // bar.
        ViewUtils.with(this).titleBar(binding.includedTitle.layout)
        binding.includedTitle.button.setOnClickListener { finish() }

        binding.llFrame.setOnClickListener(
            ClickHandler(
                this, 9
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val helper = googleSignInHelper
        // 1001: request code of the Google sign-in intent
        if (helper != null && requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which sends
                // control to the catch block and reports onFailure.
                val account = task.getResult(ApiException::class.java)
                val idToken = account?.idToken
                // isEmpty is true for both null and "", so the idToken!! in this branch cannot
                // fail.
                if (!TextUtils.isEmpty(idToken)) {
                    val googleSignInCallback = helper.callback
                    if (googleSignInCallback != null) {
                        googleSignInCallback.onSuccess(idToken!!)
                    }
                } else {
                    val googleSignInCallback = helper.callback
                    if (googleSignInCallback != null) {
                        googleSignInCallback.onFailure()
                    }
                }
            } catch (e: ApiException) {
                val googleSignInCallback = helper.callback
                if (googleSignInCallback != null) {
                    googleSignInCallback.onFailure()
                }
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //初始化状态栏
        val viewUtils = ViewUtils.with(this)
        // Dark status bar icons are set again on every resume; init() must come after the settings
        // for them to take effect.
        viewUtils.statusBarDarkFont(true)
        viewUtils.init()

    }
}
