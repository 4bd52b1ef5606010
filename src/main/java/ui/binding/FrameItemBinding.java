/*
 * Binds a variable-free layout whose root is a FrameLayout; the constructor maps the one tagged
 * view, registers the binding on the root and marks it dirty, and the bind pass just clears the
 * flag.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class FrameItemBinding extends SingleViewBinding {

    public long dirtyFlags;

    public FrameItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs inside the super call, so slot 0, the root frame, reaches the base
        // class before any field here is set.
        super(root, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0], bindingComponent);
        dirtyFlags = -1L;
        ((FrameLayout) this.view).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
