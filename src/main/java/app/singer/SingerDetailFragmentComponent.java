/*
 * The single hook receives the SingerDetailFragment instance whose fields it fills.
 */
package app.singer;

import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment;

/**
 * Fragment-component entry point that injects SingerDetailFragment.
 */
public interface SingerDetailFragmentComponent {
    void injectSingerDetailFragment(SingerDetailFragment fragment);
}
