/*
 * Declares only injectWorker, which takes no argument and returns nothing.
 */
package app.karaoke;

/**
 * Activity-component entry point with nothing to inject (the component is only built).
 */
public interface KaraokePermissionStageHandler {
    void injectWorker();
}
