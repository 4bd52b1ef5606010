/*
 * Binds a search list screen whose views are located by id: a LinearLayout root with a title area,
 * a search row, a MultipleStatusView and a RecyclerView. The search row, status view, list and
 * root are passed to the superclass. Because the binding accepts no variables, its dirty flag only
 * records whether a rebind is queued.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class SearchListBinding extends LinearStatusListBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.multiple_view, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public SearchListBinding(View root, DataBindingComponent bindingComponent) {
        // The array has seven slots: slot 0 is the tagged root and slots 1 to 6 come from
        // sViewsWithIds, so the count must stay one above the highest mapped index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (MultipleStatusView) bindings[5], (RecyclerView) bindings[6], (LinearLayout) bindings[0]);
        bottomLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flag is checked, since it has no included layout to ask.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
