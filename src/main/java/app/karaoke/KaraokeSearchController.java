/*
 * One inject method that receives the KaraokeSearchFragment to fill in.
 */
package app.karaoke;

import com.solsazo.tygsmusic.ui.karaoke.KaraokeSearchFragment;

/**
 * Fragment-component entry point that injects KaraokeSearchFragment.
 */
public interface KaraokeSearchController {
    void injectKaraokeSearchFragment(KaraokeSearchFragment fragment);
}
