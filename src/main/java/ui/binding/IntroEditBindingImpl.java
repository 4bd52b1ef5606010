/*
 * Locates the intro editor's views through an id table and passes the text field, title bar and
 * done view to the base class. It then registers itself as the root's binding. With no bound data,
 * each pass just clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public final class IntroEditBindingImpl extends IntroEditBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_title, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ib_back, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_done, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.et_intro, 5);
  }

  public long mDirtyFlags;

  public IntroEditBindingImpl(@NonNull View root_, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 and the five table ids at 1 to 5.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, null, sViewsWithIds));
  }

  private IntroEditBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slots match the table: et_intro is 5, ll_title is 1 and tv_done is 4.
    super(bindingComponent, root_
        , (EditText) bindings[5]
        , (LinearLayout) bindings[1]
        , (StatusTextView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    root_.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    // Replaces the -1 above with 1 and schedules the first pass. hasPendingBindings stays true
    // until that pass runs.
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
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }
}
