/*
 * Holds an about screen whose root is a NestedScrollView, and passes a MultipleStatusView and a
 * TextView, both found by id, to the MultipleStatusBinding base. It binds no variables or
 * expressions, so a rebind does nothing but clear the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class AboutBinding extends MultipleStatusBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 holds the root, so
     * these ids must stay in 1..2 while the array size is 3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.multiple_view, 1);
        viewIdIndex.put(R.id.tv_about, 2);
    }

    public AboutBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (com.classic.common.MultipleStatusView) bindings[1], (TextView) bindings[2]);

        final NestedScrollView nestedScrollView =  (androidx.core.widget.NestedScrollView)bindings[0];

        // The root's binding tag is cleared first. The binding is then stored on the view under
        // R.id.dataBinding so it can be found from that view.
        nestedScrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 0x1 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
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
