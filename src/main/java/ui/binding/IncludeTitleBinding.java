/*
 * Binds a LinearLayout root that includes the common title layout, whose binding arrives as
 * views[1] and is kept as titleBinding. Invalidation, pending checks and execution are each passed
 * through to that nested binding, so a rebind of this object also refreshes the title.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class IncludeTitleBinding extends TitleBarBinding {

    /**
     * Tells mapBindings that the view at slot 0 contains include_common_title, whose binding goes
     * into slot 1 of a two-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0,
                new String[] {"include_common_title"},
                new int[] {1},
                new int[] {R.layout.include_common_title});
    }

    public long dirtyFlags = -1;
    public IncludeTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES,
                        null));
    }
    private IncludeTitleBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (BackTitleBinding) views[1]);
        // Makes the title's rebind requests go through this parent instead of scheduling their own
        // pass.
        setContainedBinding(this.titleBinding);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the title is invalidated next so both have
                // work pending.
                dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work counts as pending here too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title's bindings inside this pass so both update together.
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
