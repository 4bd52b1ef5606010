/*
 * Binds a variable-free layout whose root is a ConstraintLayout: construction maps the tagged
 * views, registers the binding on the root view and marks it dirty, and executeBindings only
 * clears the flags because nothing is bound.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class ConstraintItemBinding extends SimpleBinding {

    public long dirtyFlags;

    public ConstraintItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a one-slot array from the tagged views, and slot 0 is the root layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        // Set to all bits here, but invalidateAll replaces it at the end of the constructor.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag so it can later be looked up from the root
        // view.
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
