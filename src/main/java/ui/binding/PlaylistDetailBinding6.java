/*
 * Binds a playlist detail screen and shows the song count next to its title. setSongs stores the
 * list, raises bit 0x4 and requests a rebind, while invalidateAll raises 0x8 and also invalidates
 * the included title-bar binding. executeBindings takes and clears the flags under the lock, then
 * writes the count text and resets the title bar's playlist detail depending on which bits were
 * set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.custom.BannerAdContainer;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlaylistDetailBinding6 extends SongListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 14 for slots 0 to 13; the one include sits inside slot 1 and fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    String[] includedLayouts = {"layout_playlist_detail_function_by_user_like"};
    int[] includedLayoutIds = {3};
    sIncludes.setIncludes(1, includedLayouts, includedLayoutIds, new int[] {R.layout.layout_playlist_detail_function_by_user_like});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_ad_container, 4);
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.ib_back, 6);
    sViewsWithIds.put(R.id.tv_title_bar_title, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
    sViewsWithIds.put(R.id.iv_cover, 9);
    sViewsWithIds.put(R.id.tv_user_like_title, 10);
    sViewsWithIds.put(R.id.tv_desc, 11);
    sViewsWithIds.put(R.id.tv_playlist, 12);
    sViewsWithIds.put(R.id.rv_list, 13);
  }

  public long dirtyFlags = -1;

  public PlaylistDetailBinding6(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PlaylistDetailBinding6(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageButton) bindings[8], (ItemPlaylistDetailBindingBase) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
    // Views without fields are only cast
    BannerAdContainer adContainer = (BannerAdContainer) bindings[4];
    // Like the cast above, each of these throws ClassCastException during construction if the
    // layout's view in that slot is of another type.
    ImageButton backButton = (ImageButton) bindings[6];
    ImageView coverView = (ImageView) bindings[9];
    RecyclerView listView = (RecyclerView) bindings[13];
    LinearLayout titleBarLayout = (LinearLayout) bindings[5];
    TextView descText = (TextView) bindings[11];
    TextView playlistText = (TextView) bindings[12];
    TextView titleBarTitleText = (TextView) bindings[7];
    TextView userLikeTitleText = (TextView) bindings[10];
    // The include is linked as a contained binding so its rebind requests go through this binding.
    if (this.titleBar != null) {
      setContainedBinding(this.titleBar);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.titleText.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are copied and cleared under the lock, so bits set by setSongs while binding
      // runs survive for the next pass.
      this.dirtyFlags = 0;
    }
    // Read after the snapshot is taken; a null list counts as zero songs.
    java.util.List<SongInfo> songs = this.mSongs;
    String titleTextGetSongSize = null;
    java.lang.String titleTextGetSongSize1 = null;

    // 0xc covers setSongs (0x4) and invalidateAll (0x8). For three songs the text becomes 3
    // between full-width parentheses, and a null list gives 0.
    if ((dirtyFlags & 0xcL) != 0) {
      titleTextGetSongSize1 = (("（" + ((songs != null)? songs.size() : 0)) + "）");

      titleTextGetSongSize = titleTextGetSongSize1;
    }
    // 0xa includes the invalidateAll bit 0x8, so a full rebind, including the first one from the
    // -1 start value, passes null to the title bar.
    if ((dirtyFlags & 0xaL) != 0) {
      this.titleBar.setPlaylistDetail(null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextGetSongSize);
    }
    // Runs the included binding's pending work now, after its input was set above.
    executeBindingsOn(this.titleBar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setSongs(java.util.List<SongInfo> Songs) {
    this.mSongs = Songs;
    synchronized(this) {
      // Marks only the songs bit, so executeBindings refreshes the count and leaves the title bar
      // alone unless a full rebind is also pending.
      dirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding as an observable before the rebind is scheduled.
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
