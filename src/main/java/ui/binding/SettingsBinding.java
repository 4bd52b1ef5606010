/*
 * Binds the settings screen: a root linear layout that includes the shared title layout at index
 * 1, plus ten rows and text views mapped by id at indices 2 to 11. These are handed to the base
 * class in its own argument order. With no variables, its cycle only sets and clears one dirty
 * bit. It forwards invalidation, pending checks and execution to the included title so the title
 * refreshes with the screen.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends MenuBaseBinding {
  /**
   * 12 slots: the root at 0, the included title at 1 and the ten id-mapped views at 2 through 11.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;

  static {
    String[] layouts = {"include_common_title"};
    // the common title layout sits at binding index 1 inside the root (index 0)
    includes.setIncludes(0, layouts, new int[]{1}, new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.func_app_feedback, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.func_rate_app, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.func_recommend_friend, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.func_message_notification, 5);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_clean_cache, 6);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_cache_size, 7);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_user_privacy, 8);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_user_protocol, 9);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_version, 10);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_logout, 11);
  }

  public SettingsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, sViewsWithIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The array order differs from the base's parameter order, so indices are reordered here. For
    // example, feedback at index 2 comes first, then the notification row at index 5, then rate at
    // 3 and recommend at 4.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[ 2],
    (android.widget.LinearLayout) bindings[ 5],
    (android.widget.LinearLayout) bindings[ 3],
    (android.widget.LinearLayout) bindings[ 4],
    (ui.binding.BackTitleBinding) bindings[ 1],
    (android.widget.LinearLayout) bindings[ 6],
    (android.widget.LinearLayout) bindings[ 8],
    (android.widget.LinearLayout) bindings[ 9],
    (android.widget.TextView) bindings[ 7],
    (android.widget.TextView) bindings[ 11],
    (android.widget.TextView) bindings[ 10]
    );
    if (this.includedTitle != null) {
      // Linking the title as contained makes it a child of this binding rather than an independent
      // root.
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
    // The included title is invalidated with the screen so a full refresh reaches both.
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
    // A pending change in the title alone keeps this binding reported as pending.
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
    // Runs the title's bindings in the same pass after clearing this binding's flag.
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
