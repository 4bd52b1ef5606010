/*
 * Abstract holder exposing one HorizontalRecyclerView to the subclass that binds the layout; the
 * zero passed to super means it tracks no observed local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

public abstract class HorizontalListBinding3 extends ViewDataBinding {
  public final HorizontalRecyclerView recyclerView;

  public HorizontalListBinding3(Object _bindingComponent, View _root,
      HorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
