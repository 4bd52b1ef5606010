/*
 * Binds a FrameLayout root that contains a LottieAnimationView found by its id; the root is kept
 * in mboundView0 and the animation view goes to the superclass. The dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, and the binding takes
 * no variables.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hwscstudio.oldmusic.R;

public final class LottieAnimBinding extends ViewOnlyBinding {
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    public LottieAnimBinding(View root, DataBindingComponent bindingComponent) {
        // The array has two slots: the tagged root lands in slot 0, and animation_view goes to
        // slot 1 as mapped by sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LottieAnimBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1], bindingComponent);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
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
        // Schedules executeBindings rather than running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
