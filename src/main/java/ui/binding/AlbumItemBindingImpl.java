/*
 * Wraps an inflated album row as an AlbumItemBinding. mapBindings gathers the views into an array
 * using the slots in sViewsWithIds, and the private constructor casts each slot to its parameter.
 * No expressions are bound, so the dirty flag only records that a pass was requested.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AlbumItemBindingImpl extends AlbumItemBinding  {

    /**
     * Id-to-slot table for mapBindings; slot 0 is not listed and becomes rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_cover, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_song_count, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.barrier, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_choose, 5);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_into, 6);
    }

    public AlbumItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 7 is one past the highest slot, 6; null means the row includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by index, not by position: chooseIcon comes from slot 5 and
        // cover from slot 1. A new view therefore needs an entry both here and in the table.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // the barrier has no field but is still cast to check its type
        Barrier barrier = (Barrier) bindings[4];
        this.rootLayout.setTag(null);
        // Lets a lookup on the root return this binding instead of binding the tree again.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Replaces the all-ones value that the field initializer has just set with 1, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass and no view
            // changes.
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
