/*
 * Binds a LinearLayout root with the tv_title TextView at slot 1 and the rv_list RecyclerView at
 * slot 2. There are no variables or includes, so its binding pass only clears the dirty flag. The
 * constructor maps the three slots, passes the list and title to the superclass, clears the root's
 * tag and requests the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class ListTitleBinding extends ContainerBinding2 {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots listed here must match the casts in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.rv_list, 2);
    }

    public long dirtyFlags = -1;
    public ListTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        VIEWS_WITH_IDS));
    }
    /**
     * The superclass takes the list before the title, the reverse of slot order, so views[2] comes
     * first.
     */
    private ListTitleBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (RecyclerView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single bit meaning a pass is due.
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
