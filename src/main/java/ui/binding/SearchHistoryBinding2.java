package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

public final  class SearchHistoryBinding2 extends ContainerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three id-only views fill slots 1 to 3, but only the root in slot 0 is kept as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_search, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_search_history, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_delete, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchHistoryBinding2 (View root, b_2 bindingComponent) {
        // Four entries: the root plus three id-only views.
        this(root, bindingComponent, ViewDataBinding.U0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private SearchHistoryBinding2 (View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) rootLayout).setTag(null);
        // Registers the binding on the root view under the dataBinding id.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        S0();
    }

    @Override
    public final void N0() {
        synchronized (this) {
            // There are no expressions, so the pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S0() {
        synchronized (this) {
            // 0x1 is the only flag, set to force one initial pass.
            this.mDirtyFlags = 0x1L;
        }
        W0();
    }

}
