package songbinding;

import android.widget.TextView;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;

import java.util.Locale;

/**
 * The app's binding adapters for song and playlist texts, called from the generated bindings.
 */
public final class PlaylistBindingAdapter {
    private PlaylistBindingAdapter() {}

    /** The song title in the user's script: titleCht for zh-TW/HK, titleZh for other Chinese, else title. */
    public static void bindSong(TextView view, SongInfo song) {
        if (song == null) {
            view.setText(null);
            return;
        }
        Locale locale = Locale.getDefault();
        String title = song.getTitle();
        if ("zh".equals(locale.getLanguage())) {
            boolean traditional = "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())
                    || "Hant".equals(locale.getScript());
            String local = traditional ? song.getTitleCht() : song.getTitleZh();
            if (local != null && !local.isEmpty()) title = local;
        }
        view.setText(title);
    }

    public static void setArtist(TextView view, SongInfo song) {
        view.setText(song != null ? song.getSingerName() : null);
    }

    public static void setSongDetail(TextView view, SongInfo song) {
        setArtist(view, song);
    }

    public static void setSection(TextView view, SongInfo song) {
        setArtist(view, song);
    }

    public static void setPlaylistName(TextView view, UserPlaylistInfo.Playlist playlist) {
        view.setText(playlist != null ? playlist.getTitle() : null);
    }

    public static void setPlaylistListText(TextView view, UserPlaylistInfo.Playlist playlist) {
        setPlaylistName(view, playlist);
    }
}
