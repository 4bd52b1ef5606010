/*
 * Shows a playlist's thumbnail in the cover view. setPlaylistInfo stores the playlist, sets dirty
 * bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags, then loads the thumbnail if either bit was set.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

import imaging.ImageBindingAdapter;

public final class PlaylistCoverBindingImpl extends PlaylistCoverBinding {
  public long mDirtyFlags;

  public PlaylistCoverBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    // No id table is passed, so the two slots, root at 0 and cover at 1, come from tags in the
    // layout.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, null, null));
  }

  private PlaylistCoverBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    super(bindingComponent, _root
        , (ShapeableImageView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.ivCover.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setter call during the pass sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solsazo.tygsmusic.logic.bean.PlaylistInfo playlistInfo = mPlaylistInfo;
    java.lang.String playlistInfoThumbnail = null;

    // Mask 0x3 catches either bit: after invalidateAll and setPlaylistInfo the flags are 2 | 1 =
    // 3, and 3 & 3 is nonzero. A null playlist still reaches loadImage, with a null thumbnail.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (playlistInfo != null) {
        playlistInfoThumbnail = playlistInfo.getThumbnail();
      }
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapter.loadImage(this.ivCover, playlistInfoThumbnail);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
  public final void setPlaylistInfo(@Nullable PlaylistInfo playlistInfo) {
    this.mPlaylistInfo = playlistInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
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
