/*
 * Wraps an inflated search screen as a SearchBarBinding2. mapBindings fills seven slots through
 * sViewsWithIds, and the private constructor casts six of them into the parent's views: the search
 * field, back button, cancel icon, title row, status view and list. The LinearLayout in slot 0
 * only has its tag cleared. Since nothing is bound to data, the flag methods just mark and clear a
 * pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public final class SearchBarBindingImpl extends SearchBarBinding2  {

    /**
     * Covers slots 1 to 6; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_title, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ib_back, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.et_search, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_cancel_input, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.multiple_view, 5);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 6);
    }

    public SearchBarBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 7 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot numbers: the EditText from slot
        // 3 comes first.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (MultipleStatusView) bindings[5]
            , (RecyclerView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Sets the flag to 1 in place of the all-ones initial value and schedules a pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
