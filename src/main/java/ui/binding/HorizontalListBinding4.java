/*
 * Binds a layout whose only mapped view is a horizontal recycler view. It has no variables, so its
 * dirty flag only records that an initial or forced rebind is pending.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

public final class HorizontalListBinding4 extends HorizontalListBinding3 {
  /**
   * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long dirtyFlags = -1;

  public HorizontalListBinding4(View root, DataBindingComponent bindingComponent) {
    // mapBindings gets one slot and no include or id tables, so slot 0 holds the tagged recycler
    // view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private HorizontalListBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (HorizontalRecyclerView) bindings[0]);
    this.recyclerView.setTag(null);
    // Registers this object on the root under R.id.dataBinding so it can be looked up from the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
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
