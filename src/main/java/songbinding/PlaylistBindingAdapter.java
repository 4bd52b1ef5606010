/*
 * Static setters that put a song's singer name or a playlist's title into a TextView; the several
 * entry points share one of two bodies, so every song binding shows the same text.
 */
package songbinding;

import android.widget.TextView;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;

/**
 * The app's binding adapters for song and playlist texts, called from the generated bindings.
 */
public final class PlaylistBindingAdapter {
    private PlaylistBindingAdapter() {}

    /** The song's singer: a song row's second line, the item menu's description. */
    public static void bindSong(TextView view, SongInfo song) {
        setArtist(view, song);
    }

    public static void setArtist(TextView view, SongInfo song) {
        // A null song clears the text instead of throwing.
        view.setText(song != null ? song.getSingerName() : null);
    }

    public static void setSongDetail(TextView view, SongInfo song) {
        setArtist(view, song);
    }

    public static void setSection(TextView view, SongInfo song) {
        setArtist(view, song);
    }

    public static void setPlaylistName(TextView view, UserPlaylistInfo.Playlist playlist) {
        // A null playlist clears the text, as with songs.
        view.setText(playlist != null ? playlist.getTitle() : null);
    }

    public static void setPlaylistListText(TextView view, UserPlaylistInfo.Playlist playlist) {
        setPlaylistName(view, playlist);
    }
}
