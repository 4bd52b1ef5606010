/*
 * Builds a playlist-name editor rooted at a ConstraintLayout, with cancel, title and done views,
 * an EditText and a clear-input ImageView, all found by id. Slots 4, 5, 1 and 3 go to the
 * SearchBarBinding base in that order; slot 2, the title, is not passed on. No variables are
 * bound, so rebinding only resets the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class PlaylistNameEditBinding extends SearchBarBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 through 5, with the root at slot 0, which fixes the array size of 6
        // below. The cast of each slot in the constructor must match the type of its view.
        viewIdIndex.put(R.id.tv_cancel, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.tv_done, 3);
        viewIdIndex.put(R.id.et_playlist_name, 4);
        viewIdIndex.put(R.id.iv_cancel_input, 5);
    }

    public PlaylistNameEditBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }
    private PlaylistNameEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the base constructor, not the slots: the EditText, then the ImageView,
        // then the cancel TextView, then the done StatusTextView.
        super(bindingComponent, view, (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[1], (com.solsazo.tygsmusic.ui.custom.StatusTextView) bindings[3]);

        final TextView textView =  (android.widget.TextView)bindings[2];
        final ConstraintLayout constraintLayout =  (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];

        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1 and schedules a rebind.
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
