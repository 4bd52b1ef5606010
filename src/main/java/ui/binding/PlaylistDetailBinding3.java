/*
 * Declares the view fields and the two variables, a playlist and its songs, of a playlist-detail
 * layout. The concrete subclass maps the views, and its setters store a variable, mark its dirty
 * bit and request a rebind so that executeBindings copies playlist fields and the song count into
 * the views. The variables are plain public fields, so writing them directly skips the dirty-bit
 * step and leaves the views unchanged until a rebind with a matching bit runs.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

public abstract class PlaylistDetailBinding3 extends ViewDataBinding {

    /**
     * Variables
     */
    public PlaylistDetailInfo playlist;

    public List<SongInfo> songs;

    /**
     * Layout fields
     */
    public final ShapeableImageView coverImage;

    public final ImageButton shareButton;

    public final RecyclerView songList;

    public final TextView titleText;

    public final TextView introText;

    public final TextView countText;

    public final LinearLayout headerLayout;

    /**
     * Setters
     */
    public abstract void setPlaylist(PlaylistDetailInfo playlist);


    public abstract void setSongs(List<SongInfo> songs);


    /**
     * Constructor
     */
    public PlaylistDetailBinding3(Object bindingComponent, View root,
                                  ShapeableImageView coverImage,
                                  ImageButton shareButton,
                                  RecyclerView songList,
                                  TextView titleText,
                                  TextView introText,
                                  TextView countText,
                                  LinearLayout headerLayout) {
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.songList = songList;
        this.titleText = titleText;
        this.introText = introText;
        this.countText = countText;
        this.headerLayout = headerLayout;
    }

}
