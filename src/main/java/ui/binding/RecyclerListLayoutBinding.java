package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

/**
 * RecyclerView-only layout. There is no id map because the single view is the root at slot 0.
 */
public final class RecyclerListLayoutBinding extends RecyclerListBinding2 {
    public long dirtyFlags = -1L;

    public RecyclerListLayoutBinding(View view, b_2 bindingComponent) {
        // The size is 1 and the map is null, since only the root slot is filled.
        this(bindingComponent, view, ViewDataBinding.U0(bindingComponent, view, 1, null, null));
    }
    private RecyclerListLayoutBinding(b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[0]);

        // The RecyclerView is the root, so clearing its tag happens just before the binding is
        // stored on it.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        S0();
    }
    @Override
    public final void N0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        W0();
    }
}
