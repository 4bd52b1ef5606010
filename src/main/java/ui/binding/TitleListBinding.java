/*
 * Binds a LinearLayout root that includes a common title layout and holds a MultipleStatusView.
 * The included layout's BackTitleBinding is attached as a child, and the lifecycle calls reach it
 * too. invalidateAll invalidates it, executeBindings runs it after clearing this binding's flag,
 * and hasPendingBindings also reports its pending work.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class TitleListBinding extends IncludedStatusBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 contains one include, tagged include_common_title; its binding is
        // created from that layout and stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
    }

    public TitleListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (BackTitleBinding) bindings[1], (MultipleStatusView) bindings[2]);
        // link the included layout back to this binding
        if (includedBinding != null) {
            // Makes the child send its rebind requests to this parent instead of scheduling its
            // own.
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
        // Runs the child's pending bindings in the same pass, so the title stays in step with this
        // binding.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work if the included title is dirty.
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
        // The child is invalidated before the parent's rebind is queued, so that rebind finds the
        // child dirty as well.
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
