/*
 * Locates a confirm dialog's title, content, ok and cancel text views plus its root frame. The
 * four text views go to the base class and the frame is kept here. No data is bound:
 * executeBindings only clears the dirty flag, and invalidateAll sets it and schedules a pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ConfirmDialogBindingImpl extends FourViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_content, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_ok, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_cancel, 4);
  }

  @NonNull
  public final FrameLayout frameRoot;

  public long mDirtyFlags;

  public ConfirmDialogBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    // Five slots: the root frame at 0 and the four mapped ids at 1 to 4.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Passed in the order cancel, content, ok, title, which are slots 4, 2, 3 and 1.
    super(bindingComponent, _root
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }
}
