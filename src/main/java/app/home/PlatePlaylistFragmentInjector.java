/*
 * Declares a lone inject() that takes no arguments and returns nothing.
 */
package app.home;

/**
 * Fragment-component entry point that injects PlatePlaylistFragment (it has no injected fields).
 */
public interface PlatePlaylistFragmentInjector {
    void inject();
}
