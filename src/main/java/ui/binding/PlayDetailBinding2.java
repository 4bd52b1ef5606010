/*
 * Binds the play detail screen, which embeds three included layouts as child bindings plus a
 * placeholder view. The constructor links each child with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to all three children, so the screen
 * and its children refresh as one unit. No variables are exposed.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class PlayDetailBinding2 extends PlayerBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 5 to match the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] includedLayouts = {"layout_play_detail_info", "layout_music_countdown", "layout_play_detail_controller"};
    int[] includedLayoutIds = {1,2,3};
    // The includes hang off slot 0, the root container, and fill slots 1 to 3 in the order of the
    // names.
    sIncludes.setIncludes(0, includedLayouts, includedLayoutIds, new int[] {R.layout.layout_play_detail_info,
            R.layout.layout_music_countdown,
            R.layout.layout_play_detail_controller});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_play_detail_placeholder, 4);
  }

  public long dirtyFlags = -1;

  public PlayDetailBinding2(View root, DataBindingComponent bindingComponent) {
    // Slot 4 is the placeholder found by id, while slots 1 to 3 hold child bindings rather than
    // views, which is why the constructor casts them to binding types.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PlayDetailBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (PlayerBinding) bindings[3], (TitleRowBinding) bindings[2], (LinearLayout) bindings[0], (MarqueeItemBinding2) bindings[1], (View) bindings[4]);
    // Link the included bindings to this one
    if (this.controls != null) {
      setContainedBinding(this.controls);
    }
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    this.container.setTag(null);
    if (this.titleBinding != null) {
      setContainedBinding(this.titleBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The flags are cleared first, and each executeBindingsOn then runs any work pending in that
    // child right away.
    executeBindingsOn(titleBinding);
    executeBindingsOn(header);
    executeBindingsOn(controls);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (controls.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the only bit this class sets, and it marks a full rebind.
      dirtyFlags = 0x8;
    }
    titleBinding.invalidateAll();
    header.invalidateAll();
    controls.invalidateAll();
    // The children are invalidated before the rebind request, so the single pass started here also
    // refreshes them.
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
