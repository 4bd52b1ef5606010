/*
 * Holds a playlist row's cover, title and root ConstraintLayout together with the PlaylistInfo
 * they show; setPlaylistInfo is left to a subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public abstract class PlaylistInfoBinding extends ViewDataBinding {
    /**
     * Not final, and starts null, unlike the view fields.
     */
    public PlaylistInfo mPlaylistInfo;
    public final ShapeableImageView cover;
    public final TextView title;
    public final ConstraintLayout root;

    public PlaylistInfoBinding(Object _bindingComponent, View _root,
        ShapeableImageView cover, TextView title, ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.cover = cover;
        this.title = title;
        this.root = root;
    }

    public abstract void setPlaylistInfo(PlaylistInfo playlistInfo);
}
