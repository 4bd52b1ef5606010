/*
 * Binds a screen with a title bar, a search row and a RecyclerView, with no variables. mapBindings
 * fills six slots from the id table, and the constructor passes the back button, the search row,
 * the list, the title text and the root to ToolbarListBinding. The dirty flag is the only state,
 * and executeBindings resets it without touching any view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class TitleSearchListBinding extends ToolbarListBinding {

    /**
     * Slot 1, for ll_title, is filled by mapBindings but never passed on, so no field refers to
     * it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public TitleSearchListBinding(View view, DataBindingComponent bindingComponent) {
        // Size 6 covers root 0 plus ids 1 to 5; any new index must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private TitleSearchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in the order 2, 4, 5, 3, 0, so reordering either side breaks
        // the types in the casts.
        super(
            bindingComponent,
            view,
            (android.widget.ImageButton) bindings[2],
            (android.widget.LinearLayout) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[5],
            (android.widget.TextView) bindings[3],
            (android.widget.LinearLayout) bindings[0]
        );
        // Clears the layout tag that mapBindings used to find this view.
        this.footerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 and then schedules executeBindings, which clears it again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.ll_title, 1);
        viewIds.put(R.id.ib_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.ll_search, 4);
        viewIds.put(R.id.rv_list, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }
}
