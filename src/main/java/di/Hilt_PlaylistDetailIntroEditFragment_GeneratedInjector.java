/*
 * Declares the one no-argument inject method that a component supplies for
 * PlaylistDetailIntroEditFragment.
 */
package di;

/**
 * Fragment-component entry point for PlaylistDetailIntroEditFragment (nothing to inject).
 */
public interface Hilt_PlaylistDetailIntroEditFragment_GeneratedInjector {
    void injectPlaylistDetailIntroEditFragment();
}
