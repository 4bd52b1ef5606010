/*
 * Binds a LinearLayout-rooted list screen with an included common title. The public constructor
 * maps the tree into four slots, and the private one adopts the title binding as a child and
 * registers itself on the root view. Invalidating, executing and checking for pending work each
 * extend to the title binding, which is the only thing a rebind touches.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public final class MultipleStatusListBindingImpl extends MultipleStatusListBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray viewIdIndex;

  static {
    // The root, slot 0, includes include_common_title into slot 1; ids fill slots 2 and 3.
    includedLayouts.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.multiple_view, 2);
    viewIdIndex.put(com.hwscstudio.oldmusic.R.id.rv_list, 3);
  }

  public long dirtyFlags;

  public MultipleStatusListBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdIndex));
  }

  private MultipleStatusListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
    super(bindingComponent, view, (BackTitleBinding) os[1], (MultipleStatusView) os[2], (RecyclerView) os[3]);
    dirtyFlags = -1;
    ViewDataBinding titleBinding;
    titleBinding = this.titleBinding;
    // Adopted only when present, which makes this binding the title's container.
    if (titleBinding != null) {
      setContainedBinding(titleBinding);
    }
    ((LinearLayout) os[0]).setTag(null);
    view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Runs the title's pending bindings after this binding's own flag is cleared.
    executeBindingsOn(titleBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when this binding has nothing pending; the title binding then decides the
    // result.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2 is this binding's full-rebind bit; invalidating the title as well makes the whole tree
      // rebind.
      dirtyFlags = 2L;
    }
    titleBinding.invalidateAll();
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
