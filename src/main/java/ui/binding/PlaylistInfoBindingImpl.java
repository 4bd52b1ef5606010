/*
 * Shows one PlaylistInfo in a row. setPlaylistInfo stores it, raises bit 0x1 and requests a
 * rebind; executeBindings later reads the title and thumbnail and pushes them into the title view
 * and cover. invalidateAll raises bit 0x2, which forces the same update.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public final class PlaylistInfoBindingImpl extends PlaylistInfoBinding  {

    public PlaylistInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There is no id table and no includes, so mapBindings fills the three slots from the
        // views' tags, which are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PlaylistInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.cover.setTag(null);
        this.title.setTag(null);
        this.root.setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // The flags become 2, so the first pass writes both views even before any PlaylistInfo is
        // set.
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPlaylistInfo(PlaylistInfo PlaylistInfo) {
        // Stored before the flag is raised, so the scheduled pass reads the new object.
        this.mPlaylistInfo = PlaylistInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under one lock; a setPlaylistInfo call during the pass
            // raises 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // playlistInfo
            PlaylistInfo playlistInfo = mPlaylistInfo;
            String playlistInfoTitle = null;
            String playlistInfoThumbnail = null;

            // 0x3 covers both bits. After setPlaylistInfo the flags are 0x1, after invalidateAll
            // they are 0x2, and either value ANDed with 0x3 is nonzero.
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null PlaylistInfo, the title and thumbnail stay null and are still
                // written to the views.
                if (playlistInfo != null) {
                    // read playlistInfo.title
                    playlistInfoTitle = playlistInfo.getTitle();
                    // read playlistInfo.thumbnail
                    playlistInfoThumbnail = playlistInfo.getThumbnail();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.cover, playlistInfoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playlistInfoTitle);
        }
    }
    // dirty flag: 0x1 playlist info, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
