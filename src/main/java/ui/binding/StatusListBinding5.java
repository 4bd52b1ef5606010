/*
 * Binds a list screen made of a multi-state status view and a recycler view inside a root linear
 * layout. The two inner views are found by id and passed to the base, while the root is found only
 * by its tag, which is then cleared. No variables exist, so executeBindings just clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class StatusListBinding5 extends ListContentBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiple_view, 1);
    // The ids map to slots 1 and 2, and the root at slot 0 makes the size 3.
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public StatusListBinding5(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StatusListBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (MultipleStatusView) bindings[1], (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag set and schedules a pass, so hasPendingBindings stays true until that pass
    // runs.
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
