/*
 * Binds a fourteen-slot player control layout. mapBindings puts the root LinearLayout at index 0
 * and the thirteen views in sViewsWithIds at indexes 1 to 13. The constructor casts all thirteen
 * and forwards them to the superclass. There are no variables or expressions, so executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class PlayerControlBinding extends PlayerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot. For example, seek_audio goes to 6, so the SeekBar
        // is read back from bindings[6] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_save, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_save, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_add_playlist, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_karaoke, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_comment, 5);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.seek_audio, 6);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_end_time, 8);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_model, 9);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_last, 10);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play, 11);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_next, 12);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_playlist, 13);
    }

    public long mDirtyFlags = -1L;

    public PlayerControlBinding (View root, DataBindingComponent bindingComponent) {
        // Fourteen slots: the root plus the thirteen ids above. The count must stay greater than
        // every registered index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private PlayerControlBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow id-name order (iv_play, iv_play_last, and so on through tv_start_time),
        // which is why the indexes jump. A cast that does not match the view at its index throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (SeekBar) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // 0x1 is the only bit used here. Any nonzero value makes hasPendingBindings return
            // true until executeBindings resets it.
            this.mDirtyFlags = 0x1L;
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
