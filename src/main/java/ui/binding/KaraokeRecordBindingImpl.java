/*
 * Binds a three-slot layout that holds a wave view and a time label under a LinearLayout root,
 * passing them to the superclass by slot. There are no variables, so executeBindings only clears
 * the flag set by invalidateAll and leaves the views unchanged.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.KaraokeWaveView;

public final class KaraokeRecordBindingImpl extends KaraokeWaveBinding {

    /**
     * Maps the two id-only views to slots 1 and 2. Slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_wave, 1);
        sViewsWithIds.put(R.id.tv_record_time, 2);
    }

    public long mDirtyFlags = -1L;

    public KaraokeRecordBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private KaraokeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (KaraokeWaveView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                );
        // Clears the layout's binding tag now that mapBindings has used it to fill slot 0.
        this.controlsLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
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
