/*
 * View binding for the delete-account dialog. The constructor resolves the agree row, the check
 * icon and both buttons from the inflated tree and exposes them as final fields. Its only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears; nothing else is bound.
 */
package ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_delete_account (tag "layout/dialog_delete_account_0"): no bound variables,
 * the binding only finds the agree row, its check icon and the two buttons.
 */
public final class DialogDeleteAccountBinding extends ViewDataBinding {

    /**
     * The slot numbers here must match the bindings indexes cast in the private constructor, for
     * example confirm_button to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.agree_row, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.check_icon, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.cancel_button, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.confirm_button, 4);
    }

    public final LinearLayout agreeRow;
    public final ImageView checkIcon;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public DialogDeleteAccountBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root in slot 0 and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.agreeRow = (LinearLayout) bindings[1];
        this.checkIcon = (ImageView) bindings[2];
        this.cancelButton = (TextView) bindings[3];
        this.confirmButton = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, the key the library reads to
        // find a view's binding.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. Once executeBindings has run, the flag is 0 and
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
