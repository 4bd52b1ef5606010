/*
 * Declares one hook that receives a PlaylistDetailByKaraokeFragment whose members are to be
 * injected.
 */
package app.playlist.action;

import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment;

public interface PlaylistDetailByKaraokeEntryPoint {
    void injectMembers(PlaylistDetailByKaraokeFragment playlistDetailByKaraokeFragment);
}
