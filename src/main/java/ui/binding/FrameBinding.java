/*
 * Binds a layout whose whole content is one FrameLayout, which is handed to ViewOnlyBinding as
 * contentView. mapBindings is asked for a single slot with no include or id table, so slot 0 is
 * the root itself. invalidateAll raises its dirty bit and executeBindings clears it, updating no
 * views.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Container for a frame layout top-level view.
 */
public final class FrameBinding extends ViewOnlyBinding {

    public long dirtyFlags = -1L;

    public FrameBinding(View view, DataBindingComponent bindingComponent) {
        // Slot 0 of a one-slot map is the root, cast to FrameLayout; a root of another type throws
        // ClassCastException here.
        super(view, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0], bindingComponent);
        ((FrameLayout) contentView).setTag(null);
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
