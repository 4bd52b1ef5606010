/*
 * Its only hook takes no argument, so nothing gets filled.
 */
package app.singer;

/**
 * Fragment-component entry point for SingerDetailSongFragment (nothing to inject).
 */
public interface SingerDetailSongFragmentComponent {
    void injectSingerDetailSongFragment();
}
