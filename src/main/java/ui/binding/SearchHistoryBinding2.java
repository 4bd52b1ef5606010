/*
 * Binds a four-slot layout whose root ConstraintLayout is the only view handed to the superclass.
 * mapBindings also locates iv_search, tv_search_history and iv_delete at indexes 1 to 3, but they
 * are not kept as fields here. With no variables, binding only sets and clears one pending flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class SearchHistoryBinding2 extends ContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_search, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_search_history, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_delete, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchHistoryBinding2 (View root, DataBindingComponent bindingComponent) {
        // Four slots cover the root and the three registered ids. Every registered index must stay
        // below this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private SearchHistoryBinding2 (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only bindings[0], the root, is passed. The superclass holds it as container, and its tag
        // is cleared on the next line.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) container).setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a single pending pass; executeBindings resets it to 0 and does nothing
            // else.
            this.mDirtyFlags = 0x1L;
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
