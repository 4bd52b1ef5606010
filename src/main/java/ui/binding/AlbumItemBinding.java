/*
 * Holds typed references to the views of an album row (a choose icon, a cover image, an into icon,
 * a song-count label, a title and the root ConstraintLayout) as final fields that the constructor
 * sets once.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {
    public final ImageView chooseIcon;
    public final ShapeableImageView cover;
    public final ImageView intoIcon;
    public final TextView songCount;
    public final TextView title;
    public final ConstraintLayout rootLayout;

    public AlbumItemBinding(Object _bindingComponent, View _root,
        ImageView chooseIcon, ShapeableImageView cover, ImageView intoIcon, TextView songCount,
        TextView title, ConstraintLayout rootLayout) {
        // Zero local fields: this layout watches no observable object, so no field change ever
        // reaches the binding.
        super(_bindingComponent, _root, 0);
        this.chooseIcon = chooseIcon;
        this.cover = cover;
        this.intoIcon = intoIcon;
        this.songCount = songCount;
        this.title = title;
        this.rootLayout = rootLayout;
    }
}
