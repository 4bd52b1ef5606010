/*
 * Locates the two text views and the root of the layout through the data binding library's
 * mapBindings, passes them to ActionTextBinding, and registers itself on the root view. The layout
 * has no variables or expressions, so the dirty-flag cycle only schedules and clears an empty
 * rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class ActionTextBindingImpl extends ActionTextBinding {

    // View id to binding index
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Maps each id to its slot in the array mapBindings fills; slot 0 is the root, so the
        // three-slot array holds the root plus these two views.
        viewIndexes.put(R.id.tv_yc, 1);
        viewIndexes.put(R.id.tv_bz, 2);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public ActionTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3,
                null,
                viewIndexes));
    }

    private ActionTextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 secondText, so the order of these casts decides
        // which id each field points to.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty.
     */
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
        synchronized (this) {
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
