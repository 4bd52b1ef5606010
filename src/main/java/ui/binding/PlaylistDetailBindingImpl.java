/*
 * Locates the playlist detail views through an id table and passes four of them to the base class.
 * No data is bound, so the dirty flag only tells the framework whether the first pass, which
 * merely clears it, is still pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistDetailBindingImpl extends PlaylistDetailBinding {
  /**
   * Maps seven ids to slots 1 to 7. Slot 0 is the root, which gives the array length of 8.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_title, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ib_back, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_clean, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_song_count, 5);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play, 6);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 7);
  }

  public long mDirtyFlags;

  public PlaylistDetailBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 8, null, sViewsWithIds));
  }

  private PlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Base order is ibBack, llTitle, rvList, tvClean, drawn from slots 2, 1, 7 and 4 per the
    // table.
    super(bindingComponent, _root
        , (ImageButton) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    // Replaces the -1 above with 1 and schedules a pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Nonzero means a pass is owed, as it is right after construction.
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
