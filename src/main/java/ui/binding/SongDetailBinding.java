/*
 * Declares the views of a song detail layout, its root, cover image and two text views, plus a
 * song variable whose setter a concrete subclass implements. Unlike the other bases here, the
 * constructor takes the root view first and the binding component last, while still passing zero
 * observable fields to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class SongDetailBinding extends ViewDataBinding {

    /**
     * Variables
     */
    public SongInfo song;

    /**
     * Layout fields
     */
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView coverImage;

    public final TextView titleText;

    public final TextView artistText;

    /**
     * Setters
     */
    public abstract void setSong(SongInfo song);


    /**
     * Constructor
     */
    public SongDetailBinding(View root, TextView titleText, TextView artistText,
                             ConstraintLayout rootLayout, ShapeableImageView coverImage,
                             Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.artistText = artistText;
    }

}
