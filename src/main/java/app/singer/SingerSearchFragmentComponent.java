/*
 * One hook, called with the SingerSearchFragment instance whose fields it fills.
 */
package app.singer;

import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment;

/**
 * Fragment-component entry point that injects SingerSearchFragment.
 */
public interface SingerSearchFragmentComponent {
    void injectSingerSearchFragment(SingerSearchFragment fragment);
}
