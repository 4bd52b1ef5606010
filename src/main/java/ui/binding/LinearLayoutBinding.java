/*
 * Abstract binding that exposes one LinearLayout as its container field. Both constructors pass
 * zero observable fields to ViewDataBinding and store the same view.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public LinearLayoutBinding(Object _bindingComponent, View _root
        , LinearLayout container) {
        super(_bindingComponent, _root, 0);
        // Stored as given, with no null check.
        this.container = container;
    }

    // The trailing int is accepted but not used.
    public LinearLayoutBinding(Object _bindingComponent, View _root
        , LinearLayout container, int i) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
