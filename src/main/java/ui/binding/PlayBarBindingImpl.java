/*
 * Fills a MarqueeItemBinding from an inflated play bar. mapBindings gathers six slots via
 * sViewsWithIds, and the private constructor casts them, taking the title as a MarqueeTextView and
 * the placeholder as a plain View. Nothing is bound to data, so the flag methods only mark and
 * clear a pending pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public final class PlayBarBindingImpl extends MarqueeItemBinding  {

    /**
     * Covers slots 1 to 5; slot 0 is not listed and is cast to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.view_play_bar_placeholder, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_info, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.play_progress, 5);
    }

    public PlayBarBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PlayBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's widget, or the constructor throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (MarqueeTextView) bindings[2]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // the progress bar has no field but is still cast to check its type
        ProgressBar playProgress = (ProgressBar) bindings[5];
        this.wlContainer.setTag(null);
        // Makes the root resolve back to this binding on later lookups.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Overwrites the all-ones initial flag with 1 and schedules a pass.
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
            // Clearing the flag is the entire pass; no view is changed.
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
