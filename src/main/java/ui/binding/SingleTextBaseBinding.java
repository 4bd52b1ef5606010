/*
 * Binding that exposes its one TextView as label and declares no variables or observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that is one text view (item_singer_filter).
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView label;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
