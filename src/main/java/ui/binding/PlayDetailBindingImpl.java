/*
 * Builds the play-detail binding: a static table tells mapBindings which two layouts are included
 * under the root and which plain views have ids, and the resulting five-slot array is handed to
 * PlayDetailBinding. After construction this binding contains its two included bindings, so
 * invalidateAll, hasPendingBindings and executeBindings forward to both of them besides handling
 * its own dirty bit. The layout has no variables, so its own part of executeBindings only clears
 * the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.NoScrollViewPager;

public final class PlayDetailBindingImpl extends PlayDetailBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includeLayouts;

    // Nodes which have IDs
    public static final SparseIntArray viewIndexes;
    static {
        // Five slots cover the root, the two included bindings and the two id-mapped views.
        includeLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutIncludeNames = new String[] {
                "layout_play_detail_title",
                "layout_play_bottom_bar"
        };
        // Includes are declared on slot 0, the root; the names, slot indexes and layout ids are
        // parallel arrays, so the first entry of each describes one include and the second entry
        // the other.
        includeLayouts.setIncludes(0, layoutIncludeNames, new int[] {1, 2}, new int[] {
                        R.layout.layout_play_detail_title,
                        R.layout.layout_play_bottom_bar
                });

        viewIndexes = new SparseIntArray();
        // Plain views with ids take slots 3 and 4, after the include slots.
        viewIndexes.put(R.id.vp_layout, 3);
        viewIndexes.put(R.id.fl_ytb_container, 4);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public PlayDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5,
                includeLayouts,
                viewIndexes));
    }

    private PlayDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[4],
                (MarqueeItemBinding) bindings[2],
                (MiniPlayerBinding) bindings[1],
                (FrameLayout) bindings[0],
                (NoScrollViewPager) bindings[3]);

        ViewDataBinding detailTitle = this.detailTitleLayout;
        if (detailTitle != null) {
            // setContainedBinding makes this binding the container of the included one, so rebind
            // requests from the included binding are routed through this binding.
            setContainedBinding(detailTitle);
        }

        ViewDataBinding bottomBar = this.bottomBarLayout;
        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }

        adContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks this binding and the included bindings dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is this layout's invalidate bit; the included bindings keep their own flags, so
            // each is invalidated separately below.
            dirtyFlags = 0x4L;
        }
        bottomBarLayout.invalidateAll();
        detailTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending here, so a caller checking
        // this binding also learns about its children.
        if (bottomBarLayout.hasPendingBindings()) {
            return true;
        }
        if (detailTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings are flushed in this same pass, since their rebind requests are
        // routed to this container.
        bottomBarLayout.executePendingBindings();
        detailTitleLayout.executePendingBindings();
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
