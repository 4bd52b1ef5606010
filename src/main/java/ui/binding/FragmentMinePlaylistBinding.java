/*
 * Binds the own-playlists fragment, a LinearLayout that holds two included layouts. mapBindings
 * places their bindings in slots 1 and 2, and PlaylistEmptyBindingBase stores them. Both are
 * attached as contained bindings, and invalidateAll, executeBindings and hasPendingBindings pass
 * down to them, so this binding's own flags only say whether the parent pass is due.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class FragmentMinePlaylistBinding extends PlaylistEmptyBindingBase {
  /**
   * Both includes hang off parent slot 0. This is built once in the static block.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long dirtyFlags = -1L;

  static {
    // Names and layouts are paired by index, and {1, 2} sends the first include to slot 1 and the
    // second to slot 2, matching the casts in the constructor.
    String[] includes0  = {"empty_playlist_self", "item_mine_playlist_no_binding"};
    int[] includeLayouts0  = {R.layout.empty_playlist_self, R.layout.item_mine_playlist_no_binding};
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, includes0, new int[] {1, 2}, includeLayouts0);
  }

  public FragmentMinePlaylistBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Three slots, with null because no view is found by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private FragmentMinePlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent, root,
      ((ContainerBinding3) bindings[1]),
      ((AlbumItemBinding) bindings[2]));
    // Each include is linked to this binding only if it exists in the inflated view.
    ViewDataBinding emptyPlaylist = this.includeEmptyPlaylist;
    if (emptyPlaylist != null) {
        setContainedBinding(emptyPlaylist);
    }
    ViewDataBinding minePlaylist = this.includeMinePlaylist;
    if (minePlaylist != null) {
        setContainedBinding(minePlaylist);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the includes run, so a change raised during their pass is kept
        // for the next one.
        dirtyFlags = 0;
    }
    executeBindingsOn(this.includeEmptyPlaylist);
    executeBindingsOn(this.includeMinePlaylist);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are clean here, but pending work in either include still counts as
    // pending.
    if (includeEmptyPlaylist.hasPendingBindings()) {
        return true;
    }
    if (includeMinePlaylist.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is one nonzero bit, which marks the parent dirty until executeBindings.
        dirtyFlags = 0x4L;
    }
    // Both includes are invalidated before requestRebind, so a single pass refreshes all three
    // bindings.
    includeEmptyPlaylist.invalidateAll();
    includeMinePlaylist.invalidateAll();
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
