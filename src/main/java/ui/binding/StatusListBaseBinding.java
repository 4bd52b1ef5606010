/*
 * Abstract base exposing an included title binding, a MultipleStatusView and a RecyclerView, all
 * mapped and passed in by a subclass.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class StatusListBaseBinding extends ViewDataBinding {
  // items
  public final BackTitleBinding includedTitle;
  public final MultipleStatusView multipleView;
  public final RecyclerView rvList;

  public StatusListBaseBinding(Object _bindingComponent, View _root,
      BackTitleBinding includedTitle, MultipleStatusView multipleView, RecyclerView rvList) {
    // One local field slot for ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.includedTitle = includedTitle;
    this.multipleView = multipleView;
    this.rvList = rvList;
  }
}
