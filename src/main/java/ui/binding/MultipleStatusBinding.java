/*
 * Keeps a MultipleStatusView and a text view for subclasses that bind a layout showing several
 * content states; no observable fields are registered.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultipleStatusBinding extends ViewDataBinding {

    public MultipleStatusBinding(Object bindingComponent, View root, com.classic.common.MultipleStatusView statusView, android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.textView = textView;
    }

    public final com.classic.common.MultipleStatusView statusView;

    public final android.widget.TextView textView;

}
