/*
 * Base binding holding a single RecyclerView that a subclass supplies; it passes 0 observed fields
 * to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public RecyclerListBinding2(Object _bindingComponent, View _root, RecyclerView _recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = _recyclerView;
    }
}
