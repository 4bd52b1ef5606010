/*
 * Declares one hook that is handed a PlaylistFragment to attach to.
 */
package app.playlist.action;

import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment;

public interface PlaylistFragmentCallback {
    void attachTo(PlaylistFragment fragment);
}
