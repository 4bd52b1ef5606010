/*
 * Binds a list section made of a title row and a RecyclerView, with no variables. It maps five
 * slots and passes the list in slot 4, the see-all text in slot 3 and the root in slot 0 to
 * ListContentBinding. Its dirty flag only records whether a rebind is scheduled.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SectionListBinding extends ListContentBinding {

    /**
     * The views in slots 1 and 2, tv_title and tv_sub_title, are found by mapBindings but never
     * passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SectionListBinding(View view, DataBindingComponent bindingComponent) {
        // Size 5 covers root 0 plus ids 1 to 4; the largest index must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[3],
            (android.widget.LinearLayout) bindings[0]
        );
        // Clears the layout tag that mapBindings matched on this view.
        this.contentLayout.setTag(null);
        // Registers this binding on the root view so a lookup from that view returns it.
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_sub_title, 2);
        viewIds.put(R.id.tv_see_all, 3);
        viewIds.put(R.id.rv_list, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }
}
