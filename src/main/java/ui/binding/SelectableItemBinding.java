/*
 * Binds a three-slot row layout: the root LinearLayout at index 0, tv_title at 1 and iv_choose at
 * 2. Only the iv_choose ImageView is passed to the superclass; the other views are located but not
 * stored. Binding does no view work beyond setting and clearing a pending flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class SelectableItemBinding extends RootViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_choose, 2);
    }

    public long mDirtyFlags = -1L;

    public SelectableItemBinding (View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root and the two registered ids, whose indexes 1 and 2 must stay
        // below this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private SelectableItemBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The ImageView cast relies on iv_choose being registered at index 2 above.
        super(bindingComponent, root, (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched again from its root view.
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
