/*
 * Base binding for a playlist detail screen. It exposes the cover, the play button, an included
 * header binding, three TextViews and an actions layout. It also holds two bound variables, which
 * subclasses set through the abstract setters.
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

public abstract class PlaylistDetailBinding2 extends ViewDataBinding {
    public final PlaylistDetailHeaderBinding headerView;
    public final ShapeableImageView coverView;
    public final ImageButton playButton;
    public final LinearLayout actionsLayout;
    public final TextView countView;
    public final TextView durationView;
    public final TextView nameView;

    public PlaylistDetailInfo playlistDetail;
    public List<SongInfo> songs;

    public PlaylistDetailBinding2(Object _bindingComponent, View _root, ShapeableImageView imageView1, ImageButton imageButton1, PlaylistDetailHeaderBinding playlistHeaderInclude, TextView text1, TextView text2, TextView text3, LinearLayout linearLayout) {
        // The 1 is the local field count, which reserves one observed-field slot in
        // ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.coverView = imageView1;
        this.playButton = imageButton1;
        this.headerView = playlistHeaderInclude;
        // The text parameters are not assigned in order: text2 becomes nameView, text1 becomes
        // countView and text3 becomes durationView, so subclasses must pass them in that order.
        this.nameView = text2;
        this.countView = text1;
        this.durationView = text3;
        this.actionsLayout = linearLayout;
    }

    public abstract void setPlaylistDetail(PlaylistDetailInfo playlistDetail);
    public abstract void setSongs(List<SongInfo> songs);
}
