/*
 * Binds a layout built around one horizontal recycler view. It has no bindable variables, so its
 * update cycle only sets and clears one dirty bit. The public constructor maps the views, and the
 * private one passes the recycler view to the base class. It then tags the root with this binding
 * and marks everything dirty.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

public final class HorizontalListBinding2 extends HorizontalListBaseBinding {
  public HorizontalListBinding2(View view, DataBindingComponent bindingComponent) {
        // No id table is passed, so the single mapped view, the recycler view, lands at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }
  private HorizontalListBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (HorizontalRecyclerView) bindings[0]);
    this.horizontalRecyclerView.setTag(null);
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
        // Nothing is written to any view here; clearing the flag is what makes hasPendingBindings
        // return false afterwards.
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
