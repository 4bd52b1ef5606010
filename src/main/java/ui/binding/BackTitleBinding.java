/*
 * Keeps final references to a back button, a title text view and a linear layout so that
 * subclasses can hand over the views they map from a bound layout.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BackTitleBinding extends ViewDataBinding {

    public BackTitleBinding(Object bindingComponent, View root, android.widget.ImageButton button, android.widget.TextView textView, android.widget.LinearLayout layout) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no data change can
        // trigger a rebind.
        super(bindingComponent, root, 0);
        this.button = button;
        this.textView = textView;
        this.layout = layout;
    }

    public final android.widget.ImageButton button;

    public final android.widget.TextView textView;

    public final android.widget.LinearLayout layout;

}
