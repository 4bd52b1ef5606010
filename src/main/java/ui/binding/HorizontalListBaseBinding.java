/*
 * Abstract base exposing one HorizontalRecyclerView that a subclass maps from the layout and
 * passes in.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

public abstract class HorizontalListBaseBinding extends ViewDataBinding {
  // items
  public final HorizontalRecyclerView horizontalRecyclerView;

  public HorizontalListBaseBinding(Object _bindingComponent, View _root,
      HorizontalRecyclerView horizontalRecyclerView) {
    // Zero local fields, so no observable slot is reserved.
    super(_bindingComponent, _root, 0);
    this.horizontalRecyclerView = horizontalRecyclerView;
  }
}
