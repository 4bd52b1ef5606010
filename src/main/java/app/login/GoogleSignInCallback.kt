package app.login

/**
 * Result of the Google sign-in flow started by [GoogleSignInHelper].
 */
interface GoogleSignInCallback {
    /** The account was picked and Google returned its ID token. */
    fun onSuccess(idToken: String)

    /** Sign-in was cancelled, failed, or returned no ID token. */
    fun onFailure()
}
