/*
 * Binds a playlist row holding a cover image and title and artist texts in a ConstraintLayout.
 * Construction maps seven slots, four of them tagged and three found by id, clears the marker tags
 * and marks the binding dirty. When executeBindings then runs, it loads the cover with the default
 * playlist cover drawable as a placeholder and binds null title and artist text.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;

import androidx.appcompat.content.res.AppCompatResources;
import imaging.ImageBindingAdapter;
import songbinding.PlaylistBindingAdapter;

public final class PlaylistItemBinding5 extends SongItemBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public PlaylistItemBinding5(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 to 3 come from tags and 4 to 6 from viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PlaylistItemBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 1, 3 and 2, then 0.
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        coverImage.setTag(null);
        titleText.setTag(null);
        artistText.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while binding sets a
            // new flag and triggers another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The mask 0x3 covers two flag bits. invalidateAll sets 2, and 2 & 3 = 2, so every pass
        // after an invalidate rebinds the three views.
        if ((dirty & 0x3L) != 0L) {
            // The placeholder drawable is looked up from the image view's context on each pass.
            ImageBindingAdapter.loadImageWithPlaceholder(coverImage, null, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.icon_self_playlist_cover_default));
            PlaylistBindingAdapter.setPlaylistListText(titleText, null);
            artistText.setText(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only and replaces any other bits; any nonzero value means pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.barrier, 4);
        viewIdMap.put(R.id.iv_choose, 5);
        viewIdMap.put(R.id.iv_into, 6);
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
