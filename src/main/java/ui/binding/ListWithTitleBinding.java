/*
 * Binds a layout with an include_common_title header, a MultipleStatusView and a RecyclerView
 * under a root LinearLayout. mapBindings fills four slots (root, included title binding,
 * multiple_view, rv_list), and the constructor passes the last three to the superclass. With no
 * variables, each binding call handles its own pending flag and forwards to the included titleBar.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public final  class ListWithTitleBinding extends ListLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include inside the view at index 0 and stores its binding
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"include_common_title"}, new int[]{1},
            new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.multiple_view, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1L;

    public ListWithTitleBinding (View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private ListWithTitleBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 holds the included layout's own binding object rather than a View, hence the
        // BackTitleBinding cast.
        super(bindingComponent, root, (BackTitleBinding) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings in the same pass as this one.
        executeBindingsOn(titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the next pass refreshes the header too.
        titleBar.invalidateAll();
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
