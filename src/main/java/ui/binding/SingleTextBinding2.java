/*
 * Binds a layout made of a single TextView with no variables. mapBindings gets one slot and
 * neither includes nor an id table, so the TextView at slot 0 is found by its binding tag and
 * stored as label by the superclass. Its tag is then cleared, and binding passes only reset
 * dirtyFlags.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SingleTextBinding2 extends SingleTextBinding3 {

    public long dirtyFlags = -1;
    public SingleTextBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, 
                        null, null
                        ));
    }
    private SingleTextBinding2(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (TextView) views[0]);
        this.label.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks a pass as due; executeBindings sets it back to 0.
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
