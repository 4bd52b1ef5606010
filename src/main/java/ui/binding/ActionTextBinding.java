/*
 * Holds direct references to two text views and the constraint-layout root of one inflated layout,
 * handed in by a concrete subclass after it has located them in the view tree. Nothing is bound by
 * expression, so the base is told there are zero observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final TextView firstText;

    public final TextView secondText;

    public final ConstraintLayout rootLayout;

    /**
     * Constructor
     */
    public ActionTextBinding(Object bindingComponent, View root,
                             TextView firstText,
                             TextView secondText,
                             ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
    }

}
