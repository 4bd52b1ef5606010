/*
 * Binds a variable-free layout whose LinearLayout root is handed to the base class as rootLayout;
 * executeBindings only resets the dirty flag because no data is bound.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class LinearItemBinding extends ContainerBinding3 {

    public long dirtyFlags;

    public LinearItemBinding(View root, DataBindingComponent bindingComponent) {
        // A one-slot map in which slot 0 is the root LinearLayout.
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        // Clears the marker tag that mapBindings read.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings stays true until the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
