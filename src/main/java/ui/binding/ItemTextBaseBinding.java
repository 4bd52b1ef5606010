/*
 * Abstract base for a list item with a cover image and a ConstraintLayout container, plus three
 * variables (view holder, text, position) that subclasses store through the abstract setters.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTextBaseBinding extends ViewDataBinding {
  // items
  public final ShapeableImageView cover;
  public final ConstraintLayout itemContainer;

  // variables
  public BaseViewHolder viewHolder;

  public String text;

  public Integer position;

  public ItemTextBaseBinding(Object _bindingComponent, View _root, ShapeableImageView cover,
      ConstraintLayout itemContainer) {
    // No observable local fields; values arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.itemContainer = itemContainer;
  }

  public abstract void setViewHolder(BaseViewHolder viewHolder);

  public abstract void setText(String text);

  public abstract void setPosition(Integer position);
}
