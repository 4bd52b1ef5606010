/*
 * Single-method hook that is handed a PlaylistDetailByTopFragment through attachTo.
 */
package app.playlist.action;

import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment;

public interface PlaylistDetailTopBinder {
    void attachTo(PlaylistDetailByTopFragment fragment);
}
