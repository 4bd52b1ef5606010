/*
 * One hook, called with the SingerFragment instance to be filled.
 */
package app.singer;

import com.solsazo.tygsmusic.ui.singer.SingerFragment;

/**
 * Fragment-component entry point that injects SingerFragment.
 */
public interface SingerFragmentComponent {
    void injectSingerFragment(SingerFragment fragment);
}
