/*
 * Abstract data binding exposing one TextView as label, with no observable fields tracked (count
 * 0).
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public final TextView label;
    public SingleTextBinding3(Object mainFragment, View root, TextView label) {
        super(mainFragment, root, 0);
        this.label = label;
    }
}
