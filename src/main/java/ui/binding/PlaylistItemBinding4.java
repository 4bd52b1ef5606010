/*
 * Binds one playlist row: mapBindings fills seven slots, the cover, name, count text and root go
 * to PlaylistItemBinding3, and the binding registers itself on the root view. setPlaylist stores
 * the playlist in the inherited field, sets dirty bit 0x1 and requests a rebind; executeBindings
 * then derives the thumbnail and count label and passes them, with the playlist itself for the
 * name, to the binding adapters. invalidateAll sets bit 0x2, which the same mask also covers.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;

import imaging.ImageBindingAdapter;
import songbinding.PlaylistBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlaylistItemBinding4 extends PlaylistItemBinding3 {

    // View id to binding index
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the bound views located by their tags, so id-mapped views occupy slots
        // 4 to 6.
        viewIndexes.put(R.id.barrier, 4);
        viewIndexes.put(R.id.iv_choose, 5);
        viewIndexes.put(R.id.iv_into, 6);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public PlaylistItemBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7,
                null,
                viewIndexes));
    }

    private PlaylistItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);

        Barrier barrier = (Barrier) bindings[4];

        ImageView ivChoose = (ImageView) bindings[5];

        ImageView ivInto = (ImageView) bindings[6];

        // Tags on the bound views and the root are cleared once mapBindings has found them.
        coverView.setTag(null);
        nameView.setTag(null);
        countView.setTag(null);
        containerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; together with 0x1 from setPlaylist it forms the 0x3 mask
            // checked in executeBindings.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a setPlaylist call during the pass keeps its
            // bit for the next one.
            this.dirtyFlags = 0;
        }

        UserPlaylistInfo.Playlist playlist = this.mPlaylist;
        // Either bit triggers the update; after invalidateAll alone, 0x2 & 0x3 gives 0x2, so the
        // row is rebound even before any playlist is set.
        long playlistDirty = dirtyFlags & 0x3L;
        String thumbnail;
        String count;
        // A null playlist leaves the thumbnail and count null, and the views are still updated
        // with those values.
        if (playlistDirty != 0 && playlist != null) {
            thumbnail = playlist.getThumbnail();
            // The count text is the playlist_num_unit string resource with the number formatted as
            // its argument, so a num of 25 is passed as the string 25.
            count = countView.getResources().getString(R.string.playlist_num_unit, String.valueOf(playlist.getNum()));
        } else {
            thumbnail = null;
            count = null;
        }

        if (playlistDirty != 0) {
            ShapeableImageView coverView = this.coverView;
            // The default cover drawable is resolved on every rebind and passed along with the
            // thumbnail, which may be null.
            ImageBindingAdapter.setPlaylistCover(coverView, thumbnail,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(coverView.getContext(), R.drawable.icon_self_playlist_cover_default));
            // The name adapter receives the playlist object itself, including when it is null.
            PlaylistBindingAdapter.setPlaylistName(this.nameView, playlist);
            TextViewBindingAdapter.setText(this.countView, count);
        }
    }

    @Override
    public final void setPlaylist(UserPlaylistInfo.Playlist playlist) {
        this.mPlaylist = playlist;
        // 0x1 falls inside the 0x3 mask, so the next pass updates cover, name and count together.
        synchronized (this) { dirtyFlags |= 0x1L; }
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
