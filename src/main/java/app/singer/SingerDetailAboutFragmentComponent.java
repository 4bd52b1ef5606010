/*
 * The hook takes no argument and has no return value.
 */
package app.singer;

/**
 * Fragment-component entry point for SingerDetailAboutFragment (nothing to inject).
 */
public interface SingerDetailAboutFragmentComponent {
    void injectSingerDetailAboutFragment();
}
