/*
 * Binds a LinearLayout root with the common title included at slot 1, a MultipleStatusView at slot
 * 2 and a RecyclerView at slot 3. The title binding is contained by this one and receives every
 * invalidation, pending check and binding pass forwarded from here. With no variables, mDirtyFlags
 * only records that a pass is due.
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

public final class StatusListBinding2 extends StatusListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside slot 0 and its binding fills slot 1; the ids follow at 2 and 3.
    INCLUDES.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.multiple_view, 2);
    VIEWS_WITH_IDS.put(R.id.rv_list, 3);
  }

  public long mDirtyFlags = -1;

  public StatusListBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private StatusListBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root
        , (BackTitleBinding) views[1], (MultipleStatusView) views[2]
        , (RecyclerView) views[3]
        );
    // Title rebind requests are routed through this binding.
    setContainedBinding(this.includedTitle);
    ((LinearLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; the title is invalidated right after so it is refreshed
        // in the same pass.
        mDirtyFlags = 0x2L;
    }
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
    // Returns true while the title still has work, even when this object's own flags are clear.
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
    // Runs the title's bindings as part of this pass.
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
