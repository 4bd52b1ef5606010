/*
 * Holds references to a list screen with a back button, a container layout, the list itself, an
 * empty-state text and a footer layout. There are no bindable variables, and the 0 passed to the
 * base means nothing is observed.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final ImageButton backButton;
  public final LinearLayout containerLayout;
  public final RecyclerView listView;
  public final TextView emptyText;
  public final LinearLayout footerLayout;

  public ToolbarListBinding(Object _bindingComponent, View _root,
      ImageButton backButton, LinearLayout containerLayout, RecyclerView listView,
      TextView emptyText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
  }
}
