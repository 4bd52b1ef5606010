package ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.hwscstudio.oldmusic.R;

/**
 * Layout whose only view is a NestedScrollView root, with no variables.
 */
public final class ScrollContentBinding extends ViewOnlyBinding{
    public long dirtyFlags = -1L;

    public ScrollContentBinding(View view, b_2 bindingComponent) {
        // The size is 1 and the map is null because only the root slot is used.
        this(bindingComponent, view, ViewDataBinding.U0(bindingComponent, view, 1, null, null));
    }
    private ScrollContentBinding(b_2 bindingComponent, View view, Object[] bindings) {
        // This superclass takes the root view first and the binding component last, unlike most
        // others here.
        super(view, (NestedScrollView) bindings[0],bindingComponent);

        ((NestedScrollView) this.contentView).setTag(null);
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
