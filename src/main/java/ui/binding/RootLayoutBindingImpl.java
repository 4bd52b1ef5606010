/*
 * Binds a layout whose only view is its root and registers itself as that root's binding. Nothing
 * is bound to data, so a pass merely clears the dirty flag set at construction.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RootLayoutBindingImpl extends BaseBinding {
  public long mDirtyFlags;

  public RootLayoutBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    // One slot: the root at index 0.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 1, null, null));
  }

  private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // This base constructor takes the root first and the component second.
    super(_root, bindingComponent);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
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
    // Schedules a pass that clears the flag set just above.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
