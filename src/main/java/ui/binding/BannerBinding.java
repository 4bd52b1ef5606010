/*
 * Binds a layout whose root is a MultipleStatusView holding a Banner and a BannerIndicator, which
 * are found by id and handed to the superclass. One dirty flag records pending work: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * The binding accepts no variables or observable fields, so a rebind only resets the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.BannerIndicator;
import com.youth.banner.Banner;

public final class BannerBinding extends BannerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_indicator, 2);
    }

    public BannerBinding(View root, DataBindingComponent bindingComponent) {
        // The array has three slots: slot 0 is the tagged root, and sViewsWithIds routes the
        // banner to slot 1 and the indicator to slot 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Banner) bindings[1], (BannerIndicator) bindings[2], (MultipleStatusView) bindings[0]);
        statusView.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 1L;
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
