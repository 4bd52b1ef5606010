/*
 * Binds a header row made of a LinearLayout root and a text view, with no variables; a view-id
 * table puts the untagged views into slots, and the bind pass only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class LoginHeaderBinding extends LabelRowBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public LoginHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the views found by id at 1 and 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LoginHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the view with id tv_login, goes first, then the root from slot 0.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (LinearLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Runs when the class loads, so the table is filled before a constructor reads it.
        viewIdMap.put(R.id.iv_un_login_head, 1);
        viewIdMap.put(R.id.tv_login, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
