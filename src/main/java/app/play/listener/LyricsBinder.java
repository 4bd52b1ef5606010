/*
 * Declares one hook that hands a lyrics fragment to its implementer.
 */
package app.play.listener;

import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;

public interface LyricsBinder {
    void attachLyrics(PlayDetailLyricsFragment playDetailLyricsFragment);
}
