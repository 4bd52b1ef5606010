/*
 * Binds a dialog whose root frame holds three included layouts, each with its own child binding.
 * Construction maps the root and the includes into four slots, adopts each child as a contained
 * binding and marks everything dirty. executeBindings, hasPendingBindings and invalidateAll handle
 * this binding's own flag first and then forward to all three children, so the dialog counts as
 * pending while any part of it is.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class EvaluateDialogBinding extends MainTabsBinding {

    /**
     * Describes the layouts included in this one; it is sized for the four slots of the binding
     * array.
     */
    public static final IncludedLayouts includeLayouts = 
            new IncludedLayouts(4);
    public final FrameLayout rootFrame;
    public long dirtyFlags;

    public EvaluateDialogBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 4, includeLayouts, null));
    }

    private EvaluateDialogBinding(View view, DataBindingComponent component, Object[] values) {
        // Slots 1 to 3 hold the child bindings built for the includes; slot 1 goes first, then
        // slot 3, then slot 2, to match the base constructor's parameter order.
        super(component, view, (ShadowItemBinding) values[1], (CommentInputBinding) values[3], (RatingBaseBinding) values[2]);
        dirtyFlags = -1L;
        // Registering each child as contained routes a rebind request from that child through this
        // binding.
        if (homeTab != null) {
            setContainedBinding(homeTab);
        }
        if (mineTab != null) {
            setContainedBinding(mineTab);
        }
        if (searchTab != null) {
            setContainedBinding(searchTab);
        }
        rootFrame = (FrameLayout) values[0];
        rootFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flag first, then lets each child run its pending bindings.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(homeTab);
        ViewDataBinding.executeBindingsOn(searchTab);
        ViewDataBinding.executeBindingsOn(mineTab);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the children in turn and stops at the first one with pending work.
        if (homeTab.hasPendingBindings()) {
            return true;
        }
        if (searchTab.hasPendingBindings()) {
            return true;
        }
        return mineTab.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty before invalidating each child, then a single rebind
            // request covers them all.
            dirtyFlags = 8L;
        }
        homeTab.invalidateAll();
        searchTab.invalidateAll();
        mineTab.invalidateAll();
        requestRebind();
    }

    static {
        // The included layouts sit under slot 0, the root frame, and fill slots 1, 2 and 3 in the
        // order given.
        includeLayouts
                .setIncludes(0, new String[]{"dialog_evaluate_choose", "dialog_evaluate_star", "dialog_evaluate_feedback"}, new int[]{1, 2, 3}, new int[]{R.layout.dialog_evaluate_choose, R.layout.dialog_evaluate_star, R.layout.dialog_evaluate_feedback});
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
