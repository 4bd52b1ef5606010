/*
 * Abstract data-binding holder for a panel made of header, body and footer LinearLayouts, two
 * RecyclerViews, three TextViews and a NestedScrollView, all supplied by a subclass and fixed for
 * the binding's life. EditListBinding holds one of these as its titleBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaylistPanelBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;
  public final LinearLayout bodyLayout;
  public final LinearLayout footerLayout;
  public final RecyclerView primaryList;
  public final RecyclerView secondaryList;
  public final TextView titleView;
  public final TextView countView;
  public final TextView emptyView;
  public final NestedScrollView scrollView;

  public PlaylistPanelBinding(Object obj, View view, LinearLayout headerLayout,
                              LinearLayout bodyLayout, LinearLayout footerLayout, RecyclerView primaryList,
                              RecyclerView secondaryList, TextView titleView, TextView countView, TextView emptyView,
                              NestedScrollView scrollView) {
    // Passing 0 means the base class tracks no observable fields for this panel.
    super(obj, view, 0);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.countView = countView;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
  }
}
