/*
 * Binds a LinearLayout root holding the included common title at slot 1 and a RecyclerView at slot
 * 2 of a three-slot array. The title binding is registered as contained, and every invalidation,
 * pending check and binding pass is forwarded to it. This layout has no variables of its own, so
 * mDirtyFlags only records whether a pass is due.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class ListBinding extends ListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0 contains include_common_title, whose binding is placed in slot 1.
    INCLUDES.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot 2, after the include, holds the list.
    VIEWS_WITH_IDS.put(R.id.rv_list, 2);
  }

  public long mDirtyFlags = -1;

  public ListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private ListBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root
        , (BackTitleBinding) views[1], (RecyclerView) views[2]
        );
    // Routes the title's rebind requests through this binding.
    setContainedBinding(this.includedTitle);
    ((LinearLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title is invalidated too, so its own dirty state is set and the forwarded pass refreshes
    // it.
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
    // Runs the title's pending bindings in the same pass.
    executeBindingsOn(includedTitle);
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
