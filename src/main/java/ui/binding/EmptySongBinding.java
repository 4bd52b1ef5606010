/*
 * Binds an empty-state layout with a NestedScrollView root that holds a LinearLayout, with no
 * variables and nothing to update. The public constructor maps two slots and passes them to the
 * private one, which only clears the root's tag and registers itself on the view. invalidateAll
 * sets the dirty flag and executeBindings clears it without doing any other work.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptySongBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.empty_no_song, 1);
    }
    /**
     * Begins at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public EmptySongBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private EmptySongBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Cast only; the layout is not kept in a field, so callers cannot reach it through this
        // binding.
        LinearLayout emptyNoSong = (LinearLayout) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be looked
        // up from the view later.
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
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
