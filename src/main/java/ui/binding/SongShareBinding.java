/*
 * Binds a five-slot layout. mapBindings finds the root ConstraintLayout at index 0 and four
 * TextViews at indexes 1 to 4, and the constructor passes all five to the superclass. With no
 * variables or expressions, executeBindings only clears the flag that invalidateAll sets.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class SongShareBinding extends SongShareBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_song_intro, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_play_tv, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_countdown, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_share, 4);
    }

    public long mDirtyFlags = -1L;

    public SongShareBinding (View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four registered ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private SongShareBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow id-name order (tv_countdown, tv_play_tv, tv_share, tv_song_intro) and
        // then the root, so the indexes appear as 3, 2, 4, 1, 0.
        super(bindingComponent, root, (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout is bindings[0]; its binding tag is cleared once mapping is done.
        rootLayout.setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This layout uses 0x2 rather than 0x1 as its invalidate bit. hasPendingBindings only
            // tests zero against nonzero, so either value works.
            this.mDirtyFlags = 0x2L;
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
