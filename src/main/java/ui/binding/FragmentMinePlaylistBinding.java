package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.hwscstudio.oldmusic.R;

public final class FragmentMinePlaylistBinding extends PlaylistEmptyBindingBase {
  public static final ViewDataBinding.c_2 sIncludes;

  public long dirtyFlags = -1L;

  static {
    // Both layouts sit in the root container, slot 0, at slots 1 and 2.
    String[] includes0  = {"empty_playlist_self", "item_mine_playlist_no_binding"};
    int[] includeLayouts0  = {R.layout.empty_playlist_self, R.layout.item_mine_playlist_no_binding};
    // 3 slots: the root and the two included bindings.
    sIncludes = new ViewDataBinding.c_2(3);
    sIncludes.a(0, new int[] {1, 2}, includeLayouts0, includes0);
  }

  public FragmentMinePlaylistBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
    Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 3, sIncludes, null);
    super(
      bindingComponent, root,
      ((ContainerBinding3) bindings[1]),
      ((AlbumItemBinding) bindings[2]));
    // Each include gets this binding as its parent so its changes reach this one.
    ViewDataBinding emptyPlaylist = this.includeEmptyPlaylist;
    if (emptyPlaylist != null) {
        emptyPlaylist.b0 = this;
    }
    ViewDataBinding minePlaylist = this.includeMinePlaylist;
    if (minePlaylist != null) {
        minePlaylist.b0 = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    S0();
  }

  @Override
  public final void N0() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Flags are cleared; then both includes run their pending rebinds.
    this.includeEmptyPlaylist.O0();
    this.includeMinePlaylist.O0();
  }

  @Override
  public final boolean R0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Dirty when this binding or either include has pending changes.
    if (includeEmptyPlaylist.R0()) {
        return true;
    }
    if (includeMinePlaylist.R0()) {
        return true;
    }
    return false;
  }

  @Override
  public final void S0() {
    synchronized(this) {
        // Bit 4 is the full invalidate; bits 1 and 2 are left for the two include field ids.
        dirtyFlags = 0x4L;
    }
    // Both includes are invalidated too, so the first pass rebinds everything.
    includeEmptyPlaylist.S0();
    includeMinePlaylist.S0();
    W0();
  }
}
