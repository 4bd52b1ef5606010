/*
 * Builds a layout whose one mapped view, at slot 0, is a NestedScrollView that is passed to
 * ViewOnlyBinding as its content view. With no variables, a rebind only clears the dirty flag
 * raised by construction and by invalidateAll.
 */
package ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class ScrollContentBinding extends ViewOnlyBinding{
    public long dirtyFlags = -1L;

    public ScrollContentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }
    private ScrollContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ViewOnlyBinding takes the root first and the binding component last, unlike the other
        // bases in this package.
        super(view, (NestedScrollView) bindings[0],bindingComponent);

        ((NestedScrollView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
