/*
 * Gives direct references to the views of the lyrics page: background image, the scrolling lyrics
 * text under a status view, title and singer, a video placeholder and four action rows. It
 * declares no binding variables, so all content and listeners are set through these fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;

/**
 * Base binding of fragment_play_detail_lyrics: the lyrics page with its four action rows (like,
 * add to playlist, karaoke, change background). Constructor parameters follow the generator's
 * alphabetical order of the view ids.
 */
public abstract class LyricsBaseBinding extends ViewDataBinding {
    public final ImageView ivAddPlaylist;
    public final ImageView ivBg;
    public final ImageView ivChangeBackground;
    public final ImageView ivKaraoke;
    public final ImageView ivLike;
    /**
     * The four row containers; each row's icon and label are the iv and tv fields with the same
     * suffix.
     */
    public final LinearLayout layoutAddPlaylist;
    public final LinearLayout layoutChangeBackground;
    public final LinearLayout layoutKaraoke;
    public final LinearLayout layoutLike;
    /**
     * MultipleStatusView switches the page between its content and status layouts such as loading,
     * empty or error.
     */
    public final MultipleStatusView stateView;
    public final NestedScrollView scrollView;
    public final TextView tvAddPlaylist;
    public final TextView tvSinger;
    public final TextView tvChangeBackground;
    public final TextView tvKaraoke;
    public final TextView tvLyrics;
    public final TextView tvLike;
    public final TextView tvSongTitle;
    /**
     * An empty view that only reserves space; ViewUtils.setChildViewHeight can give such a view a
     * 16:9 height of the screen width.
     */
    public final View ytbPlaceholder;

    public LyricsBaseBinding(Object _bindingComponent, View _root, ImageView ivAddPlaylist, ImageView ivBg,
            ImageView ivChangeBackground, ImageView ivKaraoke, ImageView ivLike, LinearLayout layoutAddPlaylist,
            LinearLayout layoutChangeBackground, LinearLayout layoutKaraoke, LinearLayout layoutLike,
            MultipleStatusView stateView, NestedScrollView scrollView, TextView tvAddPlaylist, TextView tvSinger,
            TextView tvChangeBackground, TextView tvKaraoke, TextView tvLyrics, TextView tvLike,
            TextView tvSongTitle, View ytbPlaceholder) {
        // Zero observable fields: nothing here is re-bound on data changes, every update goes
        // through these references.
        super(_bindingComponent, _root, 0);
        // Every argument is stored as passed. Many parameters share a type, so a caller that swaps
        // two of them still compiles and silently wires the wrong view.
        this.ivAddPlaylist = ivAddPlaylist;
        this.ivBg = ivBg;
        this.ivChangeBackground = ivChangeBackground;
        this.ivKaraoke = ivKaraoke;
        this.ivLike = ivLike;
        this.layoutAddPlaylist = layoutAddPlaylist;
        this.layoutChangeBackground = layoutChangeBackground;
        this.layoutKaraoke = layoutKaraoke;
        this.layoutLike = layoutLike;
        this.stateView = stateView;
        this.scrollView = scrollView;
        this.tvAddPlaylist = tvAddPlaylist;
        this.tvSinger = tvSinger;
        this.tvChangeBackground = tvChangeBackground;
        this.tvKaraoke = tvKaraoke;
        this.tvLyrics = tvLyrics;
        this.tvLike = tvLike;
        this.tvSongTitle = tvSongTitle;
        this.ytbPlaceholder = ytbPlaceholder;
    }
}
