/*
 * Abstract binding for a playlist row. It holds the cover, name, count and container views plus
 * the bound Playlist, and leaves to subclasses how setPlaylist stores the value and updates those
 * views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;

public abstract class PlaylistItemBinding3 extends ViewDataBinding {

    public final ShapeableImageView coverView;

    public final TextView nameView;

    public final TextView countView;

    public final ConstraintLayout containerLayout;

    /**
     * Starts null; the constructor does not set it.
     */
    public UserPlaylistInfo.Playlist mPlaylist;

    public PlaylistItemBinding3(Object _bindingComponent, View _root
        , ShapeableImageView cover, TextView name, TextView count, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.coverView = cover;
        this.nameView = name;
        this.countView = count;
        this.containerLayout = container;
    }

    public abstract void setPlaylist(UserPlaylistInfo.Playlist playlist);
}
