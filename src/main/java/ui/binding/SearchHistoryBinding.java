/*
 * Binds a NestedScrollView root holding eight id-mapped views: ll_hot and ll_search_history, the
 * rv_hot and rv_search_history lists, ll_delete_edit, and the tv_delete_history, tv_delete_done
 * and tv_delete_all TextViews. There are no variables or includes, so the binding only tracks
 * whether a pass is due, and each pass resets that flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class SearchHistoryBinding extends PlaylistPanelBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Nine slots: the root at 0 and these ids at 1 to 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_hot, 1);
        VIEWS_WITH_IDS.put(R.id.rv_hot, 2);
        VIEWS_WITH_IDS.put(R.id.ll_search_history, 3);
        VIEWS_WITH_IDS.put(R.id.tv_delete_history, 4);
        VIEWS_WITH_IDS.put(R.id.ll_delete_edit, 5);
        VIEWS_WITH_IDS.put(R.id.tv_delete_done, 6);
        VIEWS_WITH_IDS.put(R.id.tv_delete_all, 7);
        VIEWS_WITH_IDS.put(R.id.rv_search_history, 8);
    }

    public long dirtyFlags = -1;
    public SearchHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
                        VIEWS_WITH_IDS));
    }
    /**
     * The superclass takes its views in an order unrelated to slot numbers (5, 1, 3, 2, 8, 7, 6,
     * 4, 0); any new id must be cast from its own slot here.
     */
    private SearchHistoryBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (LinearLayout) views[5], (LinearLayout) views[1], (LinearLayout) views[3], (RecyclerView) views[2], (RecyclerView) views[8], (TextView) views[7]
            , (TextView) views[6], (TextView) views[4], (NestedScrollView) views[0]);
        // Only the root is located by tag rather than id, so only its tag is cleared.
        this.scrollView.setTag(null);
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
