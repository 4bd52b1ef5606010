/*
 * One inject method that receives the KaraokeSaveFragment to fill in.
 */
package app.karaoke;

import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment;

/**
 * Fragment-component entry point that injects KaraokeSaveFragment.
 */
public interface KaraokeSaveController {
    void injectKaraokeSaveFragment(KaraokeSaveFragment fragment);
}
