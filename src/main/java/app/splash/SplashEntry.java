/*
 * Its one hook takes no argument, so nothing gets filled.
 */
package app.splash;

/**
 * Activity-component entry point with nothing to inject (the component is only built).
 */
public interface SplashEntry {
    void injectService();
}
