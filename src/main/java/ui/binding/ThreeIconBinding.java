/*
 * Base binding that holds a small left icon, a middle icon and a small right icon as final fields,
 * with no observable data, as the 0 passed to the base shows.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconBinding extends ViewDataBinding {
    public final ImageView ivLeftSmall;
    public final ImageView ivMiddle;
    public final ImageView ivRightSmall;

    public ThreeIconBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, 0);
        this.ivLeftSmall = imageView;
        this.ivMiddle = imageView2;
        this.ivRightSmall = imageView3;
    }
}
