/*
 * Binds a two-view layout. mapBindings finds the root FrameLayout at index 0 and the
 * ll_item_container LinearLayout at index 1, and the constructor hands both to the superclass,
 * with the root held as divider. The layout declares no variables or expressions, so the dirty
 * flag only records that an empty pass is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class ItemContainerBinding extends ContainerBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_item_container, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemContainerBinding (View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private ItemContainerBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments go in superclass parameter order, not index order, so the LinearLayout at
        // index 1 comes first and the root at index 0 second.
        super(bindingComponent, root, (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        ((FrameLayout) divider).setTag(null);
        // Lets the binding be fetched again from its root view through the dataBinding tag.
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
            this.mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above and does
        // no other work.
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
