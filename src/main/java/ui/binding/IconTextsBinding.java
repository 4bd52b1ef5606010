/*
 * Builds a layout with several root views, mapping four tagged views across all the roots without
 * an id table. Slots 0 to 2 become the base's icon, title and subtitle views, and slot 3 is
 * another ImageView. A rebind only clears the dirty flag.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class IconTextsBinding extends IconTextBinding {
    public long dirtyFlags = -1L;

    /**
     * roots[0] becomes the binding's root, so the array must have at least one element.
     */
    public IconTextsBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots,4, null, null));
    }
    private IconTextsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (android.widget.ImageView) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);

        final ImageView imageView =  (android.widget.ImageView)bindings[3];


        // Sets the tag of each of the four mapped views, which held its binding marker, back to
        // null.
        this.iconView.setTag(null);
        imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Every root is tagged, not only roots[0], so the binding can be found from any of them.
        for (View _v : roots) {
            _v.setTag(R.id.dataBinding, this);
        }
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
