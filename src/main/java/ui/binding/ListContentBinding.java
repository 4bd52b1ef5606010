/*
 * Holds references to a list screen's recycler view, its title text and the linear layout that
 * contains them. There are no bindable variables, and the 0 passed to the base means no fields are
 * observed.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final LinearLayout contentLayout;

  public ListContentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }
}
