/*
 * Stores the linear-layout root of an inflated layout for a concrete subclass; it declares no
 * variables and passes zero observable fields to the data binding base.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final LinearLayout rootLayout;

    /**
     * Constructor
     */
    public ContainerBinding3(Object bindingComponent, View root,
                             LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
