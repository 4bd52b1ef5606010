/*
 * Declares only onOpened, taking no arguments and returning nothing.
 */
package app.karaoke;

/**
 * Fragment-component entry point with nothing to inject.
 */
public interface KaraokeVideoBinder {
    void onOpened();
}
