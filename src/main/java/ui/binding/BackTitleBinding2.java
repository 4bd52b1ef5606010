/*
 * Builds a title bar: the root LinearLayout goes to the BackTitleBinding base, together with a
 * back ImageButton and a title TextView found by id. No variables are bound, so setVariable
 * rejects every id and executeBindings only resets the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class BackTitleBinding2 extends BackTitleBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // These are slots 1 and 2 of the mapBindings array. The constructor casts slot 1 to
        // ImageButton and slot 2 to TextView, so the ids and the casts must change together.
        viewIdIndex.put(R.id.ib_back, 1);
        viewIdIndex.put(R.id.tv_title, 2);
    }

    public BackTitleBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }
    private BackTitleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout. It is passed last to the base, which exposes it as
        // layout.
        super(bindingComponent, view, (ImageButton) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);

        this.layout.setTag(null);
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
