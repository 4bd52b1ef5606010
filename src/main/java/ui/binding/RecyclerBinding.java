/*
 * Binds a layout whose root is itself the RecyclerView, passed up to RecyclerListBinding as
 * rvList. mapBindings is called for one slot with no include or id tables, so slot 0 is the root.
 * There are no variables; executeBindings just clears the flag set by invalidateAll.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerListBinding {

    public long dirtyFlags = -1L;

    public RecyclerBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Clears the root's tag after mapping; rvList and the root passed as view are the same
        // object here.
        rvList.setTag(null);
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
