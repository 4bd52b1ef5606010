/*
 * Fills a song menu header from mSongInfo and locates the menu's action views. setSongInfo stores
 * the song, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags. If either bit was set, it loads the thumbnail, sets
 * the title and hands the whole song to PlaylistBindingAdapter.bindSong for the description view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import songbinding.PlaylistBindingAdapter;
import imaging.ImageBindingAdapter;

/**
 * Binding for a song row menu. It binds the cover, title and description views from mSongInfo.
 */
public final class SongItemBindingImpl extends FragmentPlayItemMenuDialogBinding {
  /**
   * Ids fill slots 4 to 8, and slot 0 is the root. Slots 1 to 3 have no entry and are found from
   * layout tags, which gives nine slots in all.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.view_line, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_play, 5);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_add_playlist, 6);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_share, 7);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_delete, 8);
  }

  public long mDirtyFlags;

  public SongItemBindingImpl(@NonNull View root_, DataBindingComponent bindingComponent) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, null, sViewsWithIds));
  }

  private SongItemBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slots follow the table: tv_add_playlist 6, tv_delete 8, tv_play 5, tv_share 7, view_line 4.
    // Slot 1 is the cover image.
    super(bindingComponent, root_
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.ivCover.setTag(null);
    this.tvAddPlaylist.setTag(null);
    this.tvTitle.setTag(null);
    this.tvShare.setTag(null);
    root_.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps a setSongInfo call made during
    // the pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String songInfoTitle = null;
    com.solsazo.tygsmusic.logic.bean.SongInfo songInfo = mSongInfo;
    java.lang.String songInfoThumbnail = null;

    // With null songInfo, the title and thumbnail stay null. The description view still
    // receives the null songInfo.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (songInfo != null) {
        songInfoTitle = songInfo.getTitle();
        songInfoThumbnail = songInfo.getThumbnail();
      }
    }
    // Example: after construction and one setSongInfo the flags are 2 | 1 = 3, and 3 & 0x3 is
    // nonzero, so all three views update. Once the flags are cleared, a later pass with no new
    // call skips them.
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapter.loadImage(this.ivCover, songInfoThumbnail);
      PlaylistBindingAdapter.bindSong(this.tvDesc, songInfo);
      TextViewBindingAdapter.setText(this.tvTitle, songInfoTitle);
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
  public final void setSongInfo(@Nullable SongInfo songInfo) {
    this.mSongInfo = songInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the pass is scheduled.
    notifyChange();
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are refused; the song arrives through setSongInfo.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
