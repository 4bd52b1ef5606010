/*
 * Binds a section with a title, subtitle, see-all text and a recycler under a LinearLayout root,
 * which goes to LinearLayoutBinding as container. The constructor maps five slots by id but keeps
 * only the root. The four child views are cast into locals and then dropped, so this binding gives
 * no access to them. It holds no variables, and executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionTitleBinding extends LinearLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_sub_title, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_see_all, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 4);
    }
    public long dirtyFlags = -1L;

    public SectionTitleBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SectionTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        RecyclerView rvList = (RecyclerView) bindings[4];
        TextView tvSeeAll = (TextView) bindings[3];
        TextView tvSubTitle = (TextView) bindings[2];
        TextView tvTitle = (TextView) bindings[1];
        // container is the slot-0 root passed to super just above.
        container.setTag(null);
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
