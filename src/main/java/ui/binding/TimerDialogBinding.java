/*
 * Binds a timer dialog made of a LinearLayout root and three text views found by id. There are no
 * variables, so once construction marks the binding dirty, the bind pass only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class TimerDialogBinding extends TitleRowBinding {
    /**
     * Puts tv_start in slot 1, tv_time in slot 2 and tv_close in slot 3; it is filled at class
     * load, before any constructor uses it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public TimerDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TimerDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order is slots 3, 1 and 2, then the root at 0, so the tv_close view is the
        // first argument.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.tv_start, 1);
        viewIdMap.put(R.id.tv_time, 2);
        viewIdMap.put(R.id.tv_close, 3);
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
