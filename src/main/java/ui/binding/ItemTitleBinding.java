/*
 * Binds a title item whose root is a linear layout with title and subtitle text views mapped by
 * id. Having no variables, its update cycle only sets one dirty bit, reports it as pending and
 * clears it without writing to any view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemTitleBinding extends LinearLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both texts have no binding expressions, so these entries place title at index 1 and subtitle
    // at index 2.
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_sub_title, 2);
  }

  public ItemTitleBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }
  private ItemTitleBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Only the root layout at index 0 reaches the base class; the two mapped text views are not
    // kept as fields here.
    super(bindingComponent, root, (LinearLayout) bindings[0], 0);
    this.container.setTag(null);
    root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only bit this binding uses.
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
