/*
 * Builds an empty-list placeholder with a NestedScrollView root at slot 0 and a LinearLayout at
 * slot 1, found by id. BaseViewBinding receives only the component and the root, so neither view
 * is kept as a field. No variables are accepted, and a rebind only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class EmptySongBinding3 extends BaseViewBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // This id is mapped to slot 1, which is why the array size is 2.
        viewIdIndex.put(R.id.empty_no_song, 1);
    }

    public EmptySongBinding3(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }
    private EmptySongBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        final LinearLayout linearLayout =  (android.widget.LinearLayout)bindings[1];
        final NestedScrollView nestedScrollView =  (androidx.core.widget.NestedScrollView)bindings[0];

        nestedScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The 0x1 set here is cleared by the next executeBindings, which the scheduled rebind
        // runs.
        invalidateAll();
    }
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
