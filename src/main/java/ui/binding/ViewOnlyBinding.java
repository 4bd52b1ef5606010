/*
 * Abstract data binding holding one content view besides the root, with no observable fields
 * tracked.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {
    public final View contentView;
    public ViewOnlyBinding(View root, View contentView,
            Object mainFragment) {
        super(mainFragment, root, 0);
        this.contentView = contentView;
    }
}
