/*
 * Declares the single no-argument inject method that a component supplies for
 * PlaylistDetailEditFragment.
 */
package di;

/**
 * Fragment-component entry point for PlaylistDetailEditFragment (nothing to inject).
 */
public interface Hilt_PlaylistDetailEditFragment_GeneratedInjector {
    void injectPlaylistDetailEditFragment();
}
