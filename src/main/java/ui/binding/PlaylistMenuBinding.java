/*
 * Binds a LinearLayout menu of three text items (edit, share, delete) into TripleTextBinding. The
 * constructor maps four slots by id and passes them in the parent's order: delete from slot 3,
 * then edit from slot 1, then share from slot 2. It has no variables; invalidateAll sets the dirty
 * flag and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaylistMenuBinding extends TripleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slot indexes by position, so changing one here
        // requires moving its cast.
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_edit_playlist, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_share_playlist, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_delete_playlist, 3);
    }
    public long dirtyFlags = -1L;

    public PlaylistMenuBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PlaylistMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parent order is delete, edit, share, which differs from slot order 1, 2, 3. Because all
        // three are TextViews, swapping arguments would attach the wrong views without any cast
        // failing.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
