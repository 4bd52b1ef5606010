/*
 * Holds the titleText, subtitleText and seeAllText views and the linear-layout root of a title
 * row, supplied by a concrete subclass once the view tree is mapped. Nothing is bound by variable,
 * so the base is given zero observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView seeAllText;

    public final LinearLayout rootLayout;

    /**
     * Constructor
     */
    public TitleRowBinding(Object bindingComponent, View root,
                           TextView titleText,
                           TextView subtitleText,
                           TextView seeAllText,
                           LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seeAllText = seeAllText;
        this.rootLayout = rootLayout;
    }

}
