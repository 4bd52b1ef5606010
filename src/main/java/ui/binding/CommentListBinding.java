/*
 * Binds a comment-list layout that has no variables. The public constructor runs mapBindings over
 * six slots, and the private one passes five of them to StatusListBinding3. After that the only
 * state is a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is nonzero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class CommentListBinding extends StatusListBinding3 {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
     * largest index here, 5, must stay below the size 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Every bit is set before construction; the constructor's invalidateAll then lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public CommentListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private CommentListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 2, 5, 1, not by index, so adding or moving
        // an id means checking both this call and viewIds.
        super(
            bindingComponent,
            view,
            (com.classic.common.MultipleStatusView) bindings[3],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root, so a data binding lookup from that view returns it.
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
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which sets the flag back to 0 so that hasPendingBindings
        // turns false.
        requestRebind();
    }

    static {
        viewIds.put(R.id.tv_comment_count, 1);
        viewIds.put(R.id.tv_close, 2);
        viewIds.put(R.id.multiple_view, 3);
        viewIds.put(R.id.rv_list, 4);
        viewIds.put(R.id.tv_comment, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the layout has no variable with this id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
