/*
 * Binds the search screen: a LinearLayout root, a MultipleStatusView at slot 1 that includes
 * layout_search_ytb_default as slot 2, and id-mapped views ll_title, iv_search_icon, et_search,
 * iv_cancel_input and rv_result at slots 3 to 7. The nested binding kept as titleBinding is
 * contained by this one, so invalidation, pending checks and binding passes are all forwarded to
 * it. This layout has no variables of its own.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class SearchBinding extends EditListBinding {

    /**
     * Eight slots in total; the include sits inside slot 1 and its binding fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);

    static {
        INCLUDES.setIncludes(1,
                new String[] {"layout_search_ytb_default"},
                new int[] {2},
                new int[] {R.layout.layout_search_ytb_default});
    }

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ids fill slots 3 to 7, after the root, the status view and the included binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_title, 3);
        VIEWS_WITH_IDS.put(R.id.iv_search_icon, 4);
        VIEWS_WITH_IDS.put(R.id.et_search, 5);
        VIEWS_WITH_IDS.put(R.id.iv_cancel_input, 6);
        VIEWS_WITH_IDS.put(R.id.rv_result, 7);
    }

    public long dirtyFlags = -1;
    public SearchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
                        VIEWS_WITH_IDS));
    }
    /**
     * The superclass order is input, cancel icon, search icon, included binding, status view,
     * result list, root; this does not follow slot order, so keep each cast on its own slot.
     */
    private SearchBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (EditText) views[5], (ImageView) views[6], (ImageView) views[4], 
            (PlaylistPanelBinding) views[2],
            (MultipleStatusView) views[1], (RecyclerView) views[7]
            , (LinearLayout) views[0]);
        // Routes the nested binding's rebind requests through this one.
        setContainedBinding(this.titleBinding);
        this.statusView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the nested binding is invalidated next so both
                // have work pending.
                dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Executes the nested binding within this pass.
        executeBindingsOn(titleBinding);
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
