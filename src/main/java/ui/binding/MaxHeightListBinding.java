/*
 * Abstract data-binding holder for a MaxHeightRecyclerView list, a done TextView, a divider view
 * and a ConstraintLayout root, all fixed at construction, with no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.MaxHeightRecyclerView;

public abstract class MaxHeightListBinding extends ViewDataBinding {

  public final MaxHeightRecyclerView listView;
  public final TextView doneView;
  public final View divider;
  public final ConstraintLayout rootLayout;

  public MaxHeightListBinding(Object obj, View view, MaxHeightRecyclerView listView, TextView doneView, View divider, ConstraintLayout rootLayout) {
    super(obj, view, 0);
    this.listView = listView;
    this.doneView = doneView;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

}
