/*
 * Fills a playlist row, taking the cover image from the playlist's thumbnail and the title text
 * from its title. bindPlaylist stores the playlist, sets dirty bit 0x1 and schedules a pass, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags and updates both views if
 * either bit was set.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import imaging.ImageBindingAdapter;

public final class PlaylistItemBindingImpl extends PlaylistItemBinding {
  public long mDirtyFlags;

  public PlaylistItemBindingImpl(@NonNull View root_, DataBindingComponent bindingComponent) {
    // Three slots, root 0, cover 1 and title 2, are found from layout tags, since no id table is
    // given.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, null, null));
  }

  private PlaylistItemBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.cover.setTag(null);
    this.title.setTag(null);
    this.root.setTag(null);
    root_.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a bind made during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String playlistInfoTitle = null;
    com.solsazo.tygsmusic.logic.bean.PlaylistInfo playlistInfo = this.playlistInfo;
    java.lang.String playlistInfoThumbnail = null;

    // Example: bindPlaylist on a fresh row gives flags 2 | 1 = 3, and 3 & 0x3 is nonzero, so both
    // views update. A null playlist sends null to both loadImage and setText.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (playlistInfo != null) {
        playlistInfoTitle = playlistInfo.getTitle();
        playlistInfoThumbnail = playlistInfo.getThumbnail();
      }
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapter.loadImage(this.cover, playlistInfoThumbnail);
      TextViewBindingAdapter.setText(this.title, playlistInfoTitle);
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
  public final void bindPlaylist(@Nullable PlaylistInfo playlistInfo) {
    this.playlistInfo = playlistInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change before the pass is scheduled.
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
