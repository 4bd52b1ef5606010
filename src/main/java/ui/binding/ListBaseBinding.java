/*
 * Abstract base exposing an included title binding and a RecyclerView, both supplied by a
 * subclass.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
  // items
  public final BackTitleBinding includedTitle;
  public final RecyclerView rvList;

  public ListBaseBinding(Object _bindingComponent, View _root, BackTitleBinding includedTitle,
      RecyclerView rvList) {
    // One local field slot for ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.includedTitle = includedTitle;
    this.rvList = rvList;
  }
}
