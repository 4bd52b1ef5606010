/*
 * Binds an empty song-list layout that has no variables. The superclass gets only the component
 * and the root, so the single dirty flag is the only state. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class EmptySongBinding2 extends NestedScrollBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public EmptySongBinding2(View view, DataBindingComponent bindingComponent) {
        // Size 2 holds the root NestedScrollView at 0 and the empty_no_song view at 1. Slot 1 is
        // filled but never stored.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private EmptySongBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent, 
            view
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings, which only clears it again.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters, because no other bits are read.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.empty_no_song, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so the id is never handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, changes to outside objects never reach this binding.
        return false;
    }
}
