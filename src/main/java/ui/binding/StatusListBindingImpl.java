/*
 * Maps a three-slot layout: the status view and RecyclerView found by id go to StatusListBinding4,
 * the linear-layout root only has its tag cleared, and the binding registers itself on the root
 * view. With no variables, the dirty-flag cycle sets, tests and clears a single bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class StatusListBindingImpl extends StatusListBinding4 {

    // View id to binding index
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slot 0 is the root, so the two ids fill slots 1 and 2 of the three-slot array.
        viewIndexes.put(R.id.multiple_view, 1);
        viewIndexes.put(R.id.rv_list, 2);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public StatusListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3,
                null,
                viewIndexes));
    }

    private StatusListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (MultipleStatusView) bindings[1],
                (RecyclerView) bindings[2]);

        LinearLayout container = (LinearLayout) bindings[0];
        // The root is not stored in a field; only its layout tag is cleared.
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-bits initial value with 0x1 and schedules the first
        // executeBindings pass, which only resets the flag.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty.
     */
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
        synchronized (this) {
            this.dirtyFlags = 0;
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
