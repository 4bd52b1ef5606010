/*
 * Binds a frame layout that holds one text view, and the constructor finds both views by slot. No
 * variables or observed fields exist, so the dirty flag only tracks whether the initial rebind has
 * run.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class HotWordsBinding extends SingleViewBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the text view's id to slot 1, and the root frame layout takes slot 0, which gives the
    // array size of 2 used below.
    sViewsWithIds.put(R.id.tv_hot_words, 1);
  }

  public final FrameLayout hotWordsContainer;

  public HotWordsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HotWordsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (TextView) bindings[1], bindingComponent);
    this.hotWordsContainer = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root; the text view is found by id and
    // needs no such step.
    this.hotWordsContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag and schedules a rebind, so executeBindings runs once the scheduled pass comes.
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
