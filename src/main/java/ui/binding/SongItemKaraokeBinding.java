/*
 * Binds a karaoke song row to a songInfo value, writing its thumbnail, title and artist into the
 * views of SongItemBinding. Two dirty bits drive it: 0x1 marks a new songInfo and 0x2 marks
 * invalidateAll. executeBindings takes and clears both bits under the lock, then refreshes all
 * three views if either bit was set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class SongItemKaraokeBinding extends SongItemBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only the karaoke icon comes from the id table, at slot 4; slots 0 to 3 come from the
        // layout's binding tags, which gives an array of 5.
        viewIdIndex.put(R.id.iv_karaoke, 4);
    }

    public SongItemKaraokeBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }
    private SongItemKaraokeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes to the text1 parameter and becomes artistView; slot 2 goes to text2 and
        // becomes titleView.
        super(view, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.imageview.ShapeableImageView) bindings[1], bindingComponent);

        final ImageView imageView =  (android.widget.ImageView)bindings[4];

        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized block. A setSongInfo call
            // arriving during the bind therefore sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String songTitle = null;
        java.lang.String songThumbnail = null;

        com.solsazo.tygsmusic.logic.bean.SongInfo _s = songInfo;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the views are filled even before any songInfo is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // If songInfo is null, both strings stay null and those nulls are pushed to the views;
            // setArtist receives the null object itself.
            if (_s != null) {
                // read song.title
                songTitle = _s.getTitle();
                // read song.thumbnail
                songThumbnail = _s.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.thumbnailView, songThumbnail);
            songbinding.PlaylistBindingAdapter.setArtist(this.artistView, _s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, songTitle);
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
    public final void setSongInfo(com.solsazo.tygsmusic.logic.bean.SongInfo SongInfo) {

        this.songInfo = SongInfo;
        synchronized(this) {
            // The flag is ORed rather than assigned, so a pending 0x2 from invalidateAll survives;
            // either bit alone passes the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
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
