/*
 * Abstract binding holding one extra view besides the root; the binding component comes last in
 * its constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View view;

    public SingleViewBinding(View view, View view2, Object obj) {
        super(obj, view, 0);
        this.view = view2;
    }
}
