/*
 * Binds a layout whose root is a single RecyclerView, stored through SingleViewBinding's view
 * field. The super call passes the root as the binding root and the slot-0 result as the held
 * view; with a one-slot map these are the same view. invalidateAll sets the dirty flag and
 * executeBindings clears it, and no views are updated.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Container for a recycler view top-level view.
 */
public final class RecyclerOnlyBinding extends SingleViewBinding {

    public long dirtyFlags = -1L;

    public RecyclerOnlyBinding(View view, DataBindingComponent bindingComponent) {
        // SingleViewBinding takes the root first and the binding component last, unlike
        // ViewDataBinding's own argument order.
        super(view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0], bindingComponent);
        ((RecyclerView) this.view).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
