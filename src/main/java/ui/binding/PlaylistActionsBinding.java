/*
 * Binds a playlist-detail item with a LinearLayout root and no bound variables. The public
 * constructor maps the tree into three slots. The private one hands the ll_add_song layout to the
 * base class, clears the root's binding tag and registers itself on the view. A rebind only clears
 * the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

public final class PlaylistActionsBinding extends ItemPlaylistDetailBindingBase {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Starts at -1, then the constructor's call to invalidateAll replaces it with 2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.ll_add_song, 1);
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.ll_play_all, 2);
  }

  public PlaylistActionsBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
  }

  private PlaylistActionsBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // Slot 1, the ll_add_song view, is the only mapped view passed to the base class.
    super(bindingComponent, view, ((LinearLayout) os[1]));
    ((LinearLayout) os[0]).setTag(null);
    view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void setPlaylistDetail(PlaylistDetailInfo playlistDetail) {
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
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
