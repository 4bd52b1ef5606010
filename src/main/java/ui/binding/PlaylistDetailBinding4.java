/*
 * Base binding for a playlist detail header: a cover, a play-all button, an included header
 * binding and texts for the title, artist, duration and song count. It holds the bound playlist
 * and song list in public fields, and subclasses implement the two abstract setters that bind
 * them.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

public abstract class PlaylistDetailBinding4 extends ViewDataBinding {
    public final ShapeableImageView ivCover;
    public final ImageButton ivPlayAll;
    public final PlaylistDetailHeaderBinding listHeader;
    /**
     * Assigning this field directly triggers no rebind; writes should go through the setter.
     */
    public PlaylistDetailInfo mPlaylist;
    /**
     * Bound through setMusics; as with the playlist, a direct assignment schedules nothing.
     */
    public List<SongInfo> mMusics;
    public final TextView tvArtist;
    public final TextView tvDuration;
    public final TextView tvMusicCount;
    public final TextView tvTitle;
    public final LinearLayout ytbHeaderItem;

    public PlaylistDetailBinding4(Object obj, View view, ShapeableImageView shapeableImageView, ImageButton imageButton, PlaylistDetailHeaderBinding playlistDetailHeaderBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout) {
        // The 1 reserves one observable local field in the base class.
        super(obj, view, 1);
        this.ivCover = shapeableImageView;
        this.ivPlayAll = imageButton;
        // Binding of the included header layout, passed in by the subclass.
        this.listHeader = playlistDetailHeaderBinding;
        this.tvArtist = textView;
        this.tvDuration = textView2;
        this.tvMusicCount = textView3;
        this.tvTitle = textView4;
        this.ytbHeaderItem = linearLayout;
    }

    public abstract void setMPlaylist(PlaylistDetailInfo p0);

    public abstract void setMusics(List<SongInfo> p0);

    /** The playlist as the screens name it: reads the bound value, writes through setMPlaylist so the header rebinds. */
    public PlaylistDetailInfo getPlaylistDetail() {
        return mPlaylist;
    }

    public void setPlaylistDetail(PlaylistDetailInfo playlist) {
        setMPlaylist(playlist);
    }
}
