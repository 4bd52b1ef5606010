/*
 * Base binding for a countdown layout, holding the FrameLayout container and the countdown
 * TextView that a subclass supplies; it passes 0 observed fields to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView countdownView;
    public CountdownBinding(Object _bindingComponent, View _root, FrameLayout _container, TextView _countdownView) {
        super(_bindingComponent, _root, 0);
        this.container = _container;
        this.countdownView = _countdownView;
    }
}
