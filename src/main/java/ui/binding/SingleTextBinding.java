/*
 * Binds a layout whose only bound view is a single TextView at its root. It holds no variables and
 * keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SingleTextBinding extends SingleTextBaseBinding {

    public long mDirtyFlags = -1;

    public SingleTextBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot with no includes and no id map, so slot 0 holds the
        // tagged root TextView, which is cast and passed to the superclass.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Queues executeBindings for later instead of running it immediately.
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
