/*
 * Binds a login screen whose root linear layout includes the shared title layout as a nested
 * binding, next to a logo, a sign-in row and a video container. It has no variables of its own.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the included title
 * binding, so the title is refreshed whenever this screen is.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoginBinding extends FrameBaseBinding {
  /**
   * Sized for the 5 binding slots that mapBindings fills, with the root at index 0.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;

  static {
    String[] layouts = {"include_common_title"};
    // the common title layout sits at binding index 1 inside the root (index 0)
    includes.setIncludes(0, layouts, new int[]{1}, new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_logo, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_google_login, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.fl_ytb_container, 4);
  }

  public LoginBinding(View view, DataBindingComponent bindingComponent) {
        // Passing includes makes mapBindings create the title's own binding and store it at index
        // 1, which the private constructor casts to BackTitleBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, sViewsWithIds));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[ 4],
    (ui.binding.BackTitleBinding) bindings[ 1],
    (android.widget.LinearLayout) bindings[ 3]
    );
    if (this.includedTitle != null) {
      // Registering the title as a contained binding links it to this one as its parent instead of
      // leaving it as a standalone root.
      setContainedBinding(this.includedTitle);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // Invalidating the title as well makes a full refresh of the screen redraw the included title
    // too.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending only in the title still counts, so callers waiting for this binding also wait
    // for the title.
    if (includedTitle.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the title's pending bindings within this same pass.
    executeBindingsOn(includedTitle);
  }
  // dirty flag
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
