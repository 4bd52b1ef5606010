/*
 * Holds a MultipleStatusView and a RecyclerView from one layout, passed in by the concrete
 * subclass once mapBindings has found them; no variables are declared, so zero observable fields
 * are registered.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class StatusListBinding4 extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final MultipleStatusView statusView;

    public final RecyclerView recyclerView;

    /**
     * Constructor
     */
    public StatusListBinding4(Object bindingComponent, View root,
                              MultipleStatusView statusView,
                              RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
    }

}
