/*
 * Abstract ViewDataBinding base that passes root and component up, tracking no observable fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
