/*
 * Builds a Google sign-in client once, at construction, for the given activity and server client
 * id. Callers read mGoogleSignInClient to start sign-in and set callback themselves; nothing in
 * this class invokes the callback.
 */
package app.login

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Holds the Google sign-in client of the login screen. The caller starts
 * `mGoogleSignInClient.signInIntent` for request code 1001; the activity's result handler passes
 * the ID token (or the failure) to [callback].
 *
 * @param clientId the server client id (manifest meta-data `google_login_client_id`) the ID token
 * is requested for.
 */
class GoogleSignInHelper(activity: Activity, clientId: String) {

    var activity: Activity? = activity

    var callback: GoogleSignInCallback? = null

    val mGoogleSignInClient: GoogleSignInClient

    init {
        // requestIdToken makes the result carry an ID token issued for clientId, and requestEmail
        // adds the account's email address.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, options)
    }

    /**
     * Signs the Google account out of this app, so the next sign-in shows the account chooser again.
     */
    fun signOut() {
        mGoogleSignInClient.signOut()
    }
}
