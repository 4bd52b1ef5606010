/*
 * Single-method hook that is handed a PlaylistDetailFragment through attachTo.
 */
package app.playlist.action;

import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment;

public interface PlaylistDetailBinder {
    void attachTo(PlaylistDetailFragment fragment);
}
