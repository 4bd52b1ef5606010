/*
 * Declares one injection hook, called with the LoginActivity instance to fill.
 */
package app.login;

import com.solsazo.tygsmusic.ui.login.LoginActivity;

/**
 * Activity-component entry point that injects LoginActivity.
 */
public interface LoginRoute {
    void injectLoginActivity(LoginActivity loginActivity);
}
