/*
 * Binds a layout made of an included title bar, a multi-state status view and a list, and maps
 * them from the inflated view into the StatusListBinding fields. The public constructor runs
 * mapBindings over four slots and hands the array to the private one, which wires the included
 * title in as a child binding. invalidateAll, hasPendingBindings and executeBindings each also
 * reach into the title binding, so the child is dirtied, queried and executed together with this
 * one. No variables are settable.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public final class CommonStatusListBinding extends StatusListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included title at 1, and the two id'd views at 2 and 3.
        // The first argument of setIncludes places the include under slot 0's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{ "include_common_title" },
                new int[]{ 1 },
                new int[]{ com.hwscstudio.oldmusic.R.layout.include_common_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.multiple_view, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 3);
    }
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public CommonStatusListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CommonStatusListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are read by index: 1 is the include, 2 and 3 come from the id table above.
        // Renumbering either table needs these casts changed.
        super(bindingComponent, view, (BackTitleBinding) bindings[1], (MultipleStatusView) bindings[2], (RecyclerView) bindings[3]);
        ViewDataBinding includedTitle = this.titleBinding;
        if (includedTitle != null) {
            // Registers the title as a contained child, so its rebinds are driven through this
            // binding.
            setContainedBinding(includedTitle);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Dirties the included title too, so one rebind refreshes both.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if only the title has work left.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Runs the title's pending bindings inside this pass.
        executeBindingsOn(titleBinding);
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
