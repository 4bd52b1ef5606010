/*
 * Binds the rating layout by finding six views by id and the root linear layout by its tag, then
 * passing them to the base in its parameter order. No variables or observed fields exist, so the
 * dirty flag only records that the initial rebind is pending until executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;
import com.lihang.ShadowLayout;

import per.wsj.library.AndRatingBar;

public final class RatingBinding extends RatingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_emoji, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.rating_bar, 4);
    sViewsWithIds.put(R.id.sl_rate, 5);
    // The six ids fill slots 1 to 6, and with the root at slot 0 the array size is 7.
    sViewsWithIds.put(R.id.tv_rate, 6);
  }

  public RatingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private RatingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 becomes rootLayout, which is why the next line clears its tag.
    super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[0], (AndRatingBar) bindings[4], (ShadowLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // This is the only bit used here, and any nonzero value makes hasPendingBindings true.
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
