/*
 * Binds a search result row that has an extra flag TextView to a YtbSearchInfo, writing its
 * thumbnail URL, name and uploader name into the views of YtbSearchItemBinding. setYtbSearchInfo
 * raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes both bits under the lock
 * and, if either is set, reads the three strings and pushes them to the views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class YtbSearchItemFlagBinding extends YtbSearchItemBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The flag view is the only id-mapped view, at slot 4, after the four tagged views in
        // slots 0 to 3; mapBindings therefore needs 5 entries.
        viewIdIndex.put(R.id.tv_flag, 4);
    }

    public YtbSearchItemFlagBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }
    private YtbSearchItemFlagBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes uploaderView and slot 2 becomes nameView, through the base's text3 and
        // text2 parameters.
        super(bindingComponent, view, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        final TextView textView =  (android.widget.TextView)bindings[4];

        this.thumbnailView.setTag(null);
        this.uploaderView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed together under the lock, so a setter call that races
            // with this pass leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }

        java.lang.String uploadName = null;
        java.lang.String thumbnailUrl = null;
        java.lang.String name = null;

        com.solsazo.tygsmusic.logic.bean.YtbSearchInfo _s = ytbSearchInfo;

        // For example, calling setYtbSearchInfo after a completed bind leaves the flags at 0x1;
        // 0x1 & 0x3 is 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // If ytbSearchInfo is null, all three strings stay null, and null is pushed to all
            // three views.
            if (_s != null) {
                // read ytbSearchInfo.uploaderName
                uploadName = _s.getUploaderName();
                // read ytbSearchInfo.thumbnailUrl
                thumbnailUrl = _s.getThumbnailUrl();
                // read ytbSearchInfo.name
                name = _s.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.thumbnailView, thumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploaderView, uploadName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void setYtbSearchInfo(com.solsazo.tygsmusic.logic.bean.YtbSearchInfo YtbSearchInfo) {

        this.ytbSearchInfo = YtbSearchInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full refresh is not lost.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that it changed, then schedules the rebind.
        notifyChange();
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
