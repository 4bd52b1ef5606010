/*
 * Abstract binding that keeps one view, given separately from the binding root, in its final
 * rootView field, with zero observable fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootViewBinding extends ViewDataBinding {

    public final View rootView;

    public RootViewBinding(Object _bindingComponent, View _root
        , View root) {
        super(_bindingComponent, _root, 0);
        this.rootView = root;
    }

}
