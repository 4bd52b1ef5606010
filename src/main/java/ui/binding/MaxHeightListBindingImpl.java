/*
 * Binds the max-height list layout, which has no variables. The public constructor maps the tree
 * into five slots, and the private one passes those slots to the base class, clears the root's
 * binding tag and registers itself on the view. Its dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.MaxHeightRecyclerView;

public final class MaxHeightListBindingImpl extends MaxHeightListBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // Ids map to slots 1 to 4, and slot 0 is the root.
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.tv_done, 2);
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.view_line, 3);
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.rv_list, 4);
  }

  public long dirtyFlags;

  public MaxHeightListBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
  }

  private MaxHeightListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    // Slot 4 is the list, 2 the done view, 3 the divider and 0 the root; changing viewIdIndex
    // would break these casts.
    super(bindingComponent, view, ((MaxHeightRecyclerView) os[4]), ((TextView) os[2]), (View) os[3], (ConstraintLayout) os[0]);
    dirtyFlags = -1;
    rootLayout.setTag(null);
    view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is the only bit this binding uses.
      dirtyFlags = 1L;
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
