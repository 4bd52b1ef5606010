/*
 * Abstract binding that exposes one root container as a ViewGroup and accepts either a
 * LinearLayout or a ConstraintLayout through two overloaded constructors. Neither constructor
 * observes local fields.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ViewGroup container;

    public ContainerBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }

    public ContainerBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.container = constraintLayout;
    }
}
