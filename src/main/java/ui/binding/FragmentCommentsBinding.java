/*
 * Binds the comments fragment layout, whose root is a NestedScrollView. mapBindings resolves two
 * slots, the root and the empty-comment view, and neither is stored, so the binding offers only
 * what ViewDataBinding provides through NestedScrollBindingBase. invalidateAll and executeBindings
 * just set and clear dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class FragmentCommentsBinding extends NestedScrollBindingBase {
    /**
     * Puts empty_no_comment in slot 1, leaving slot 0 for the scroll root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces them with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.empty_no_comment, 1);
    }

    public FragmentCommentsBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Two slots and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 slots: the scroll root and the empty-comment layout.
        // id-mapped view that is not kept as a field
        // The empty-comment view is read only so the bindings array matches the layout.
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass does nothing but reset the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass even though executeBindings only clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
