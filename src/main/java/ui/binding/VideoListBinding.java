/*
 * Binds a video page: an included title bar, a loading progress bar and two FrameLayout containers
 * under a LinearLayout root. The public constructor maps five slots with the include table. The
 * private one passes the containers and title up to WebVideoBinding and attaches the title as a
 * child binding. invalidateAll, hasPendingBindings and executeBindings each forward to the title
 * binding, so both refresh in one pass. The progress bar is cast and dropped, and no variables are
 * settable.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoListBinding extends WebVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding lands at slot 1.
        sIncludes.setIncludes(0, new String[]{ "include_common_title" },
                new int[]{ 1 },
                new int[]{ com.hwscstudio.oldmusic.R.layout.include_common_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.pb_loading, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.fl_web_container, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.fl_ytb_container, 4);
    }
    public long dirtyFlags = -1L;

    public VideoListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parent order is web container, second container, title, matching slots 3, 4 and 1.
        // Swapping the two FrameLayouts would not fail at runtime.
        super(bindingComponent, view, (FrameLayout) bindings[3], (FrameLayout) bindings[4], (BackTitleBinding) bindings[1]);
        ProgressBar pbLoading = (ProgressBar) bindings[2];
        ViewDataBinding includedTitle = this.mTl;
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Dirtying the child makes a full invalidate cover the title bar as well.
        mTl.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if only the title is dirty.
        if (mTl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Executes the title's pending bindings as part of this pass.
        executeBindingsOn(mTl);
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
