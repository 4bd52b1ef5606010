/*
 * Binds a layout with several root views to a pair of text views, with no variables. mapBindings
 * scans every root and fills two slots, and the binding adopts the first root as its own. The
 * dirty flag only records whether a rebind is scheduled.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class TextPairBinding extends ItemTwoTextBinding {

    public long dirtyFlags = -1L;

    public TextPairBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Size 2 covers slots 0 and 1, and both hold the text views rather than a root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must not be empty, because roots[0] becomes this binding's root.
        super(
            bindingComponent,
            roots[0],
            (android.widget.TextView) bindings[0],
            (android.widget.TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Every root is tagged with this binding, so a lookup from any one of them returns it.
        for (View root: roots) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never request a rebind.
        return false;
    }
}
