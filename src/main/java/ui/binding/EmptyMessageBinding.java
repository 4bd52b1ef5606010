/*
 * Works like the other variable-free bindings, for a layout whose NestedScrollView fills slot 0
 * and whose one id-mapped view fills slot 1 of a two-slot array. Construction maps the views,
 * clears the scroll view's tag, registers the binding on the root and requests a rebind.
 * executeBindings has nothing to evaluate and only resets dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class EmptyMessageBinding extends BaseViewBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_no_message, 1);
    }

    public long dirtyFlags = -1;
    public EmptyMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                        VIEWS_WITH_IDS));
    }
    private EmptyMessageBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root);
        ((NestedScrollView) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout tracks nothing beyond whether a pass is
                // due.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
