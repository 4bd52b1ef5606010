/*
 * Keeps the cover image, the titleText and artistText views and the constraint-layout root of a
 * song row, all supplied by a concrete subclass after mapping the view tree. It declares no
 * variables, so the data binding base is told there are zero observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SongItemBinding3 extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final ShapeableImageView coverImage;

    public final TextView titleText;

    public final TextView artistText;

    public final ConstraintLayout rootLayout;

    /**
     * Constructor
     */
    public SongItemBinding3(Object bindingComponent, View root,
                            ShapeableImageView coverImage,
                            TextView titleText,
                            TextView artistText,
                            ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.artistText = artistText;
        this.rootLayout = rootLayout;
    }

}
