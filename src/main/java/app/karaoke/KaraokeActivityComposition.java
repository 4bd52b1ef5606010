/*
 * One inject method that takes the KaraokeActivity to fill in, for the activity component.
 */
package app.karaoke;

import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;

/**
 * Activity-component entry point that injects KaraokeActivity.
 */
public interface KaraokeActivityComposition {
    void injectKaraokeActivity(KaraokeActivity karaokeActivity);
}
