/*
 * Maps an empty-state layout whose root is a NestedScrollView: the LinearLayout in slot 1 goes to
 * LinearLayoutBinding, the two text views are read by id, and the binding registers itself on the
 * root view. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * manage one dirty bit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class SubscribeEmptyBinding extends LinearLayoutBinding {

    // View id to binding index
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // The first id maps to slot 1, the view the base class receives; slot 0 stays the
        // scroll-view root.
        viewIndexes.put(R.id.empty_no_subscribe, 1);
        viewIndexes.put(R.id.tv_no_search_result, 2);
        viewIndexes.put(R.id.tv_subscribe_artist, 3);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public SubscribeEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4,
                null,
                viewIndexes));
    }

    private SubscribeEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base gets the inner layout from slot 1, not the root from slot 0.
        super(bindingComponent, root, (LinearLayout) bindings[1]);

        TextView tvNoSearchResult = (TextView) bindings[2];

        TextView tvSubscribeArtist = (TextView) bindings[3];

        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // The scroll-view root's layout tag is cleared once mapping is done.
        nestedScrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate bit; executeBindings resets it to zero without touching
            // any view.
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
