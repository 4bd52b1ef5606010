/*
 * View binding for the guide-song screen: it finds the screen's views once by id and exposes them
 * as final fields, with no variables to bind. Construction runs mapBindings with the id table,
 * casts each slot to its view type, tags the root so the binding can be found from the view, then
 * marks itself dirty. The dirty flag is the only state, and executeBindings just clears it.
 */
package ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_guide_song: the two-page song pager, its two indicator bars, the next button
 * and the loading spinner shown until the guide songs arrive. No variables.
 */
public final class ActivityGuideSongBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slot numbers must
     * match the indexes the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.view_pager, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.first_indicator, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.second_indicator, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.next_button, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.progress_view, 5);
    }

    public final ViewPager2 viewPager;
    public final View firstIndicator;
    public final View secondIndicator;
    public final TextView nextButton;
    public final ContentLoadingProgressBar progressView;
    /**
     * Starts at -1 (all bits set) and is overwritten with 1 by invalidateAll in the constructor.
     * Any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ActivityGuideSongBinding(View view, DataBindingComponent bindingComponent) {
        // 6 sizes the bindings array: the root in slot 0 plus slots 1 to 5 from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityGuideSongBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.viewPager = (ViewPager2) bindings[1];
        this.firstIndicator = (View) bindings[2];
        this.secondIndicator = (View) bindings[3];
        this.nextButton = (TextView) bindings[4];
        this.progressView = (ContentLoadingProgressBar) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding is how the data-binding library finds the
        // binding again from its root view.
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; this only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0x0L;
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
