package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public final  class ListWithTitleBinding extends ListLayoutBinding  {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The common title include sits at index 1; the status view and list take slots 2 and 3.
        sIncludes = new ViewDataBinding.c_2(4);
        sIncludes.a(
            0, new int[]{1}, new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title},
            new String[]{"include_common_title"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.multiple_view, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1L;

    public ListWithTitleBinding (View root, b_2 bindingComponent) {
        // The bindings array is four entries long: root, include, status view and list.
        this(root, bindingComponent, ViewDataBinding.U0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private ListWithTitleBinding (View root, b_2 bindingComponent, Object[] bindings) {
        // The order of the arguments follows the parameters of the base constructor, not the slot
        // order.
        super(bindingComponent, root, (BackTitleBinding) bindings[1]
            , (MultipleStatusView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Links the included title binding to this parent so its invalidations propagate.
        if (titleBarView != null) {
            titleBarView.b0 = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The dataBinding tag lets the root view be mapped back to this binding.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        S0();
    }

    @Override
    public final void N0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so executing just forwards to the title include.
        titleBarView.O0();
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending changes too.
        if (titleBarView.R0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void S0() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; the title include is reset along with it.
            this.mDirtyFlags = 0x2L;
        }
        titleBarView.S0();
        W0();
    }

}
