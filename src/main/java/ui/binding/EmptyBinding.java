/*
 * Binds a layout with a NestedScrollView at slot 0 and two id-mapped views at slots 1 and 2, but
 * declares no variables, so a binding pass only clears its dirty flag. The public constructor has
 * mapBindings fill a three-slot view array. The private constructor then clears the scroll view's
 * tag, attaches this binding to the root view and calls invalidateAll to schedule the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class EmptyBinding extends SimpleBinding {

    /**
     * Id-to-slot table handed to mapBindings; every slot number here must stay below the array
     * size of 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.empty_no_song, 1);
        VIEWS_WITH_IDS.put(R.id.tv_empty_content, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public EmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        VIEWS_WITH_IDS));
    }
    private EmptyBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(root, bindingComponent);
        ((NestedScrollView) views[0]).setTag(null);
        // Stores this binding under the dataBinding key so DataBindingUtil.getBinding on the root
        // returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
