/*
 * Keeps references to one text view and the linear-layout root of a layout, supplied by a concrete
 * subclass after view lookup; with no variables, it tells the data binding base there are zero
 * observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelRowBinding extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final TextView labelText;

    public final LinearLayout rootLayout;

    /**
     * Constructor
     */
    public LabelRowBinding(Object bindingComponent, View root,
                           TextView labelText,
                           LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }

}
