/*
 * Gives subclasses typed access to four views of a list screen: the outer linear layout, the
 * status view, the recycler list and a bottom linear layout, each set once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class LinearStatusListBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final MultipleStatusView statusView;

  public final RecyclerView listView;

  public final LinearLayout bottomLayout;

  public LinearStatusListBaseBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, MultipleStatusView statusView, RecyclerView listView,
      LinearLayout bottomLayout) {
    // This base tracks zero observable local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.listView = listView;
    this.bottomLayout = bottomLayout;
  }
}
