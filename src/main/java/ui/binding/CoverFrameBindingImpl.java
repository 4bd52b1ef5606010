/*
 * Binds a layout that has no variables. The constructor collects its four views into an array
 * through the static id table, hands them to the superclass by slot and schedules one rebind. The
 * dirty flag only moves between 0x1 and 0, and executeBindings writes nothing to the views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;

public final class CoverFrameBindingImpl extends FourViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root, is
     * found by its binding tag and so has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_choose, 2);
        sViewsWithIds.put(R.id.view_frame, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it before any bind.
     */
    public long mDirtyFlags = -1L;

    public CoverFrameBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CoverFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                );
        ((ConstraintLayout) this.fourthView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 so hasPendingBindings reports true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
