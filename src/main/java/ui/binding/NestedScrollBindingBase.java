/*
 * A base with no view fields and no observable fields, passing 0 to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBindingBase extends ViewDataBinding {
    public NestedScrollBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
