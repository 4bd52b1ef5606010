package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

/**
 * Binding for the play detail info include, with a title, a subtitle and two icons.
 */
public final class PlayDetailInfoBinding extends MarqueeItemBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 fill the array of size 5 passed to mapBindings; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_sub_title, 2);
    sViewsWithIds.put(R.id.iv_fullscreen, 3);
    sViewsWithIds.put(R.id.iv_like, 4);
  }

  public PlayDetailInfoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PlayDetailInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent takes the views in the order fullscreen, like, subtitle, title, which differs
    // from their slot numbers.
    super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (MarqueeTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Bit 0x1 is the only flag; a bind pass just resets it.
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
