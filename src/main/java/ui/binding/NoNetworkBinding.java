/*
 * Binds a no-network screen whose root is a nested scroll view holding an empty-state view and a
 * retry view, both mapped by id only. With no variables, invalidateAll sets one dirty bit.
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether the
 * bit is still set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoNetworkBinding extends SimpleBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids have no expressions, so the table puts the empty view at index 1 and the retry
    // view at index 2.
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.empty_no_internet, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.no_network_retry_view, 2);
  }

  public NoNetworkBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  private NoNetworkBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The base receives only the root and component; the mapped empty-state and retry views are
    // not kept as fields.
    super(root, bindingComponent);
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
