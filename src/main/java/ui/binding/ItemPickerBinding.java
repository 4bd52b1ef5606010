/*
 * Binds a picker item: a cover image loaded from the text value, and a selection mark. The mark
 * shows when the item's stored position equals its view holder's adapter position. Each of the
 * three setters raises one dirty bit and requests a rebind, and invalidateAll raises the
 * full-rebind bit 0x8. executeBindings snapshots and clears the flags under the lock, then updates
 * only the views whose inputs changed.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPickerBinding extends ItemTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final View selectedMark;

  static {
    // The name view has an id but no binding expression, so this entry is what places it at
    // binding index 3.
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_name, 3);
  }

  public ItemPickerBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots are filled: index 0 is the container, 1 the cover, 2 the selected mark and 3
        // the name view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }
  private ItemPickerBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.imageview.ShapeableImageView) bindings[ 1],
    (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 0]
    );
    this.cover.setTag(null);
    this.selectedMark = (android.view.View) bindings[2];
    this.selectedMark.setTag(null);
    this.itemContainer.setTag(null);
    root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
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
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter running during this pass
    // raises its bit for the next pass instead of having it wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        java.lang.String text = this.text;
        java.lang.Integer position = this.position;
        boolean selected = false;
        // view holder, position or a full rebind changed
        long selectionFlags = dirtyFlags & 0xdL;

        if (selectionFlags != 0) {
            // A null view holder counts as adapter position 0, and a null position also counts as
            // 0, so both null shows the mark. For example, position 3 with adapter position 3
            // selects the item, while position 3 with adapter position 5 hides the mark.
            int adapterPosition = viewHolder != null ? viewHolder.getAdapterPosition() : 0;
            if ((position == null ? 0 : position.intValue()) == adapterPosition) {
                selected = true;
            }
        }
        // 0xa is the text bit 0x2 or the full-rebind bit 0x8, so changing only the position or
        // view holder never reloads the cover.
        if ((dirtyFlags & 0xaL) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.cover, text);
        }
        if (selectionFlags != 0) {
            imaging.ImageBindingAdapter.setVisible(this.selectedMark, selected);
        }
  }

  @Override
  public final void setText(String text) {
    this.text = text;
    synchronized(this) {
        // Only bit 0x2 is raised, which reloads the cover but leaves the selection mark untouched.
        mDirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setPosition(Integer position) {
    this.position = position;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setViewHolder(BaseViewHolder viewHolder) {
    this.viewHolder = viewHolder;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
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
