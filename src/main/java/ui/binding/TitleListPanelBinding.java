/*
 * Binds a LinearLayout root that includes the common title layout and holds a MultipleStatusView
 * found by id. The included BackTitleBinding becomes a child of this binding. Invalidation,
 * execution and pending checks each cover both the parent's dirty flag and the child, so the title
 * is refreshed whenever the panel is.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class TitleListPanelBinding extends IncludedStatusPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0's view holds one include named include_common_title, and the binding made from
        // that layout is placed in slot 1. multiple_view takes slot 2, which gives the array its
        // size of three.
        sIncludes.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
    }

    public TitleListPanelBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleListPanelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (BackTitleBinding) bindings[1], (MultipleStatusView) bindings[2]);
        // link the included layout back to this binding
        if (includedBinding != null) {
            // Routes the child's rebind requests through this parent, so both bind in one pass.
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's bindings are executed right after this binding's flag is cleared, within the
        // same call.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if either its own flag or the included title's is set.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the child before queuing the rebind, so the queued pass also reaches the
        // title.
        this.includedBinding.invalidateAll();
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
