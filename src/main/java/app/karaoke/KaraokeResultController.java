/*
 * Declares only onClosed, with no arguments and no result.
 */
package app.karaoke;

/**
 * Fragment-component entry point with nothing to inject.
 */
public interface KaraokeResultController {
    void onClosed();
}
