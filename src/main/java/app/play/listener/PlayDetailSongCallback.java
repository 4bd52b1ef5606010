package app.play.listener;

import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

/**
 * Receives the song detail fragment.
 */
public interface PlayDetailSongCallback {
    void handle(PlayDetailSongFragment fragment);
}
