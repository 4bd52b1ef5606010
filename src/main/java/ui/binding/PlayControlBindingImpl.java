/*
 * Wraps a three-icon playback row as a ThreeIconBinding. mapBindings fills four slots from
 * sViewsWithIds, and the icons go to the parent constructor. The LinearLayout in slot 0 only has
 * its tag cleared, and since the layout binds no data, a pass merely resets the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PlayControlBindingImpl extends ThreeIconBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_last, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_next, 3);
    }

    public PlayControlBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: slot 0 plus the three icon ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlayControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The play icon from slot 2 is passed first, then last from slot 1 and next from slot 3.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // The flag goes from all ones to 1, and a pass is scheduled.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
