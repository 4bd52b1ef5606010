/*
 * Holds references to a list inside a multi-status view together with title, subtitle and footer
 * texts. There are no bindable variables, and the 0 passed to the base means no fields are
 * observed.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class StatusListBinding3 extends ViewDataBinding {
  public final MultipleStatusView statusView;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;

  public StatusListBinding3(Object _bindingComponent, View _root,
      MultipleStatusView statusView, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
