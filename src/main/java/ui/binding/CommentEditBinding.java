/*
 * Builds a comment editor rooted at a ConstraintLayout, with cancel, title and done views and an
 * EditText, all found by id. The EditText, the cancel TextView and the done StatusTextView go to
 * the EditTextStatusBinding base. No variables are bound, so rebinding only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class CommentEditBinding extends EditTextStatusBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // There are four id-mapped slots, 1 to 4, next to root slot 0, which is why mapBindings is
        // asked for 5 entries.
        viewIdIndex.put(R.id.tv_cancel, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.tv_done, 3);
        viewIdIndex.put(R.id.et_comment, 4);
    }

    public CommentEditBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }
    private CommentEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes its views in a different order from the slots: slot 4 (the EditText)
        // first, then slot 1, then slot 3. Slot 2 is not passed to it.
        super(bindingComponent, view, (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[1], (com.solsazo.tygsmusic.ui.custom.StatusTextView) bindings[3]);

        final TextView textView =  (android.widget.TextView)bindings[2];
        final ConstraintLayout constraintLayout =  (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];

        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules the rebind that clears it again.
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
