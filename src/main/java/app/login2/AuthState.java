/*
 * The single hook takes no argument and returns nothing, so calling it fills nothing.
 */
package app.login2;

/**
 * Activity-component entry point with nothing to inject (the component is only built).
 */
public interface AuthState {
    void injectBroadcastReceiver();
}
