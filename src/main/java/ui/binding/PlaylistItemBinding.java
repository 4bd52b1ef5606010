/*
 * Abstract binding for a playlist row that exposes its cover image, title text and root layout. It
 * also holds a playlistInfo field and declares an abstract bindPlaylist, which subclasses
 * implement to take a PlaylistInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBinding extends ViewDataBinding {

    public final ShapeableImageView cover;

    public final TextView title;

    public final ConstraintLayout root;

    public PlaylistItemBinding(Object _bindingComponent, View _root, ShapeableImageView cover, TextView title, ConstraintLayout root) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.title = title;
        this.root = root;
    }

    public abstract void bindPlaylist(PlaylistInfo playlistInfo);

    public PlaylistInfo playlistInfo;
}
