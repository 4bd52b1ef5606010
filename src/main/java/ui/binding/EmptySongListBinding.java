/*
 * Binds a layout whose root is a NestedScrollView and which has no variables, so a binding pass
 * only clears a dirty flag. The public constructor maps the view tree into a two-slot array and
 * hands it to the private constructor. That constructor clears the root's binding tag and
 * registers itself on the view. Its call to invalidateAll then schedules the first, empty,
 * executeBindings pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptySongListBinding extends BaseViewBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.empty_no_song, 1);
    }

    public EmptySongListBinding(View view, DataBindingComponent bindingComponent) {
        // Slot 0 gets the root and slot 1 the view with id empty_no_song; a view missing from the
        // tree leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private EmptySongListBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view);
        ((NestedScrollView) os[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
