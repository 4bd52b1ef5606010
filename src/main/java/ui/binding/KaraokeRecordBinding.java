/*
 * Binds a six-slot layout. mapBindings places the root LinearLayout at index 0 and the five views
 * listed in sViewsWithIds at indexes 1 to 5. The constructor passes two ImageViews and three
 * LinearLayouts to the superclass as fields. There are no variables or expressions, so binding
 * only sets and clears a pending flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final  class KaraokeRecordBinding extends ControlBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_re_sing, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_record, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_save_karaoke, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_save_karaoke, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_record_done, 5);
    }

    public long mDirtyFlags = -1L;

    public KaraokeRecordBinding (View root, DataBindingComponent bindingComponent) {
        // Six is the slot count: the root plus the five registered ids. A registered index at or
        // past this count would not fit the array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private KaraokeRecordBinding (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed in id-name order (iv_record, iv_save_karaoke, ll_re_sing,
        // ll_record_done, ll_save_karaoke), which is why the indexes look shuffled. Each cast must
        // match the view registered at that index.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        // Marks the binding dirty once so that executeBindings runs on a later frame.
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
