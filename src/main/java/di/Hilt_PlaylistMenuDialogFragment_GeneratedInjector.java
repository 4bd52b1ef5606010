/*
 * Declares the single no-argument inject method that a component supplies for
 * PlaylistMenuDialogFragment.
 */
package di;

/**
 * Fragment-component entry point for PlaylistMenuDialogFragment (nothing to inject).
 */
public interface Hilt_PlaylistMenuDialogFragment_GeneratedInjector {
    void injectPlaylistMenuDialogFragment();
}
