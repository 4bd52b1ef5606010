package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.hwscstudio.oldmusic.R;

public final class FragmentCommentsBinding extends NestedScrollBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the empty-comment view; slot 0 is the NestedScrollView root.
        sViewsWithIds.put(R.id.empty_no_comment, 1);
    }

    public FragmentCommentsBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
        // 2 slots: the scroll root and the empty-comment layout.
        Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 2, null, sViewsWithIds);
        // id-mapped view that is not kept as a field
        LinearLayout emptyNoComment = (LinearLayout) bindings[1];
        // The empty-comment view is read only so the bindings array matches the layout.
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override
    public final void N0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            if(dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void S0() {
        synchronized(this) {
            // Bit 1 is the only flag and marks the whole layout stale.
            dirtyFlags = 1L;
        }
        W0();
    }
}
