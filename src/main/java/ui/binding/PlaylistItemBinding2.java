/*
 * Binds one PlaylistInfo to a playlist row. setPlaylistInfo stores the value, marks bit 0x1 dirty
 * and requests a rebind, and executeBindings later copies the thumbnail, title and subtitle into
 * the cover image and the two TextViews. Bit 0x2 comes from invalidateAll, so either a new value
 * or a full invalidation triggers the update. The flags are read and cleared under the object
 * lock, while the view work runs outside it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;

import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlaylistItemBinding2 extends PlaylistItemBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the container is found by id; the root at slot 0 and slots 1 to 3 are located
        // through their binding tags, which is why their tags are cleared below.
        VIEWS_WITH_IDS.put(R.id.ll_item_container, 4);
    }

    public long dirtyFlags = -1;

    public PlaylistItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private PlaylistItemBinding2(
            View root, DataBindingComponent bindingComponent, Object[] views) {
        super(
                bindingComponent,
                root,
                (ShapeableImageView) views[1],
                (LinearLayout) views[4],
                (TextView) views[3],
                (TextView) views[2]);
        // Clears the mapping tags on the tag-located views; the container, found by id, is left
        // alone.
        this.cover.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPlaylistInfo(
            com.solsazo.tygsmusic.logic.bean.PlaylistInfo PlaylistInfo) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.playlistInfo = PlaylistInfo;
        synchronized (this) {
            // OR keeps any pending 0x2 invalidation bit; right after construction, 0x2 | 0x1 gives
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells property observers on this binding that its values changed.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Local snapshot, so the shared flags can be cleared at once and a setter call during the
        // pass still marks new work.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.PlaylistInfo playlistInfo = this.playlistInfo;
        java.lang.String playlistInfoSubTitle = null;
        java.lang.String playlistInfoTitle = null;
        java.lang.String playlistInfoThumbnail = null;

        // 0x3 covers both the variable bit and the invalidation bit; with flags at 0 nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null PlaylistInfo leaves all three strings null, and those nulls are still passed
            // on to the adapters below.
            if (playlistInfo != null) {
                // read playlistInfo.subTitle
                playlistInfoSubTitle = playlistInfo.getSubTitle();
                // read playlistInfo.title
                playlistInfoTitle = playlistInfo.getTitle();
                // read playlistInfo.thumbnail
                playlistInfoThumbnail = playlistInfo.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail goes to ImageBindingAdapter.loadImage for the cover; the two texts go
            // through the library's TextViewBindingAdapter.setText.
            ImageBindingAdapter.loadImage(this.cover, playlistInfoThumbnail);
            TextViewBindingAdapter.setText(this.subTitleView, playlistInfoSubTitle);
            TextViewBindingAdapter.setText(this.titleView, playlistInfoTitle);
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
