/*
 * Binds a horizontal list section laid out in a ConstraintLayout and passes the recycler, title
 * and line views up to HorizontalListBinding. The public constructor maps five slots using the id
 * table. The private constructor picks slots by index, so the id table and the super arguments
 * must stay in step. There are no variables, and executeBindings only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

/**
 * Horizontal list section; tv_title (slot 1) is passed as the parent's tvTitle, while tv_done
 * (slot 2) is not bound to a parent field.
 */
public final class HorizontalSectionBinding extends HorizontalListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads; renumbering one needs
        // the matching cast changed.
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_done, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.view_line, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 4);
    }
    public long dirtyFlags = -1L;

    public HorizontalSectionBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private HorizontalSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order (recycler, title, line), not slot order: slot 4
        // first, then 1, then 3.
        super(bindingComponent, view, (HorizontalRecyclerView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any non-zero value makes hasPendingBindings true; executeBindings sets it back
                // to zero.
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
