/*
 * Builds a layout with one mapped view, the RecyclerView at slot 0, which is found without an id
 * table and handed to RecyclerListBinding2. No variables are bound: setVariable rejects every id,
 * and executeBindings only clears the dirty flag set during construction.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class RecyclerListLayoutBinding extends RecyclerListBinding2 {
    public long dirtyFlags = -1L;

    public RecyclerListLayoutBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    private RecyclerListLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[0]);

        // The RecyclerView's binding tag is cleared, and this binding is then registered on the
        // root view under R.id.dataBinding.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * There is nothing to write to views; this only consumes the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
